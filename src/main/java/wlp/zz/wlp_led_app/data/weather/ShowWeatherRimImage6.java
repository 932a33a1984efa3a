/*
 * Renders a tiled border for the WeatherURL6 zone and copies it onto both the shared preview
 * bitmap and bmp6 in MyApp.screenUrl. refreshRimUI goes straight to drawRim_Yes. That method
 * decodes the edge tile named by the zone into the shared WeatherUrl's bamPart, replacing the
 * earlier tile. It repeats the tile across the top, then repeats rotated copies from
 * adjustPhotoRotation down the right, across the bottom and down the left. Rim size, tile path and
 * screen offset all come from the WeatherURL6 passed in.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql6.db6.WeatherURL6;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 天气边框的UI
 */
public class ShowWeatherRimImage6 {

    private ImageView previewImage = null;// 显示预览用
    private AssetManager mgr = null;
    private int index = 0; // 第几个

    private WeatherURL6 mTimeUrl;// 天气
    private WeatherUrl mTimetitleUrl;// 公共天气数据

    private Typeface typeface = null;

    public ShowWeatherRimImage6(ImageView previewImage, WeatherURL6 url, WeatherUrl url_titie, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mTimeUrl = url;
        this.mTimetitleUrl = url_titie;
    }

    /**
     * 更新UI
     */
    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * 不需要边框
     */
    private void drawRim_NO() {

        if (previewImage == null) return;

        // layer  共用的图片产生
        Bitmap iBitmap = Bitmap.createBitmap(mTimeUrl.getWidth(), mTimeUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas iCanvas = new Canvas(iBitmap);

        Paint Mpaint = new Paint();
        Mpaint.setColor(Color.BLACK);
        Mpaint.setStyle(Paint.Style.FILL);

        //清空
        iCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Mpaint);
        //预览
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas pCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        pCanvas.drawBitmap(iBitmap, 0, 0, null);
        // 回收
        iBitmap.recycle();
    }


    /**
     * 需要边框
     */
    public void drawRim_Yes() {

        // Starts transparent, so only the tiled edges carry pixels when this rim is composited
        // onto the screen bitmaps.
        Bitmap headBitmap = Bitmap.createBitmap(mTimeUrl.getRim_width(), mTimeUrl.getRim_height(),
                Bitmap.Config.ARGB_8888);
        Canvas headCanvas = new Canvas(headBitmap);

        // The shared tile is recycled before the reload; after this the previous Bitmap must not
        // be drawn.
        if (mTimetitleUrl.bamPart != null && !mTimetitleUrl.bamPart.isRecycled()) {
            mTimetitleUrl.bamPart.recycle();
            mTimetitleUrl.bamPart = null;
        }
        // Class.getResourceAsStream looks the path up on the classpath, relative to this package
        // unless it starts with a slash.
        InputStream input = getClass().getResourceAsStream(mTimeUrl.getZoneRim_bmp_path());
        try {
            mTimetitleUrl.bamPart = BitmapFactory.decodeStream(input);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }

        // 横向上边
        for (int width = 0; width < mTimeUrl.getRim_width(); width += mTimetitleUrl.bamPart.getWidth()) {
            // Tiles are placed left to right at multiples of the tile width from 0 until x reaches
            // the rim width. A 50-wide rim with a 10-wide tile takes exactly five tiles.
            headCanvas.drawBitmap(mTimetitleUrl.bamPart, width, 0, null);
        }
        // 竖右边
        Bitmap myBitmap1 = adjustPhotoRotation(mTimetitleUrl.bamPart, 90);
        for (int height = 0; myBitmap1 != null && height < mTimeUrl.getRim_height(); height += myBitmap1.getHeight()) {
            // x = rim width minus 3 for that 3x10 tile, keeping the edge flush with the rim's
            // right side.
            headCanvas.drawBitmap(myBitmap1, mTimeUrl.getRim_width() - myBitmap1.getWidth(), height, null);
        }
        // 横向下边
        Bitmap myBitmap2 = adjustPhotoRotation(mTimetitleUrl.bamPart, 180);
        for (int width = 0; myBitmap2 != null && width < mTimeUrl.getRim_width(); width += myBitmap2.getWidth()) {
            // The 180-degree copy keeps the original size, so the bottom edge sits at rim height
            // minus the tile height.
            headCanvas.drawBitmap(myBitmap2, width, mTimeUrl.getRim_height() - myBitmap2.getHeight(), null);
        }
        // 竖左边
        Bitmap myBitmap3 = adjustPhotoRotation(mTimetitleUrl.bamPart, 270);
        for (int height = 0; myBitmap3 != null && height < mTimeUrl.getRim_height(); height += myBitmap3.getHeight()) {
            headCanvas.drawBitmap(myBitmap3, 0, height, null);
        }

        // 预览
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas headCanvas_preview = new Canvas(MyApp.screenUrl.previewBmp);

        // Offset by the zone's rim x and y; the null paint blends the rim over whatever the
        // preview already holds.
        headCanvas_preview.drawBitmap(headBitmap, mTimeUrl.getRim_zone_x(), mTimeUrl.getRim_zone_y(), null);

        // 合成到 bmp6
        if (MyApp.screenUrl.bmp6 == null) {
            MyApp.screenUrl.bmp6 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas headCanvas_6 = new Canvas(MyApp.screenUrl.bmp6);

        headCanvas_6.drawBitmap(headBitmap, mTimeUrl.getRim_zone_x(), mTimeUrl.getRim_zone_y(), null);

    }

    /**
     * Builds a centred rotation matrix and lets createBitmap produce a filtered copy sized to the
     * rotated bounds. It returns null rather than propagating OutOfMemoryError, and drawRim_Yes
     * skips an edge whose copy is null.
     */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (OutOfMemoryError ex) {
        }
        return null;
    }
}
