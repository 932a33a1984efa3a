/*
 * Draws a rim by repeating one border tile along the top, right, bottom and left edges of a
 * transparent bitmap, then copies the result onto the shared preview bitmap and onto bmp7 in
 * MyApp.screenUrl. refreshRimUI calls drawRim_Yes, which reloads the tile from the path in the
 * LunarUrl7 record into mClocktitleUrl.digitalBmp and turns it with adjustPhotoRotation for three
 * of the sides. Both target bitmaps are screen-sized and are created lazily if they are null.
 */
package wlp.zz.wlp_led_app.data.lunar;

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

import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowLunarRimImage7 { //加边框  
    /**
     * drawRim_NO is the only reader of this field and does nothing when it is null.
     */
    private ImageView previewImage = null;
    private Typeface typeface = null;
    private int index;
    private LunarUrl7 mClockUrl;
    private LunartitleUrl mClocktitleUrl;
    private AssetManager mgr;

    public ShowLunarRimImage7(ImageView previewImage, LunarUrl7 clockUrl, LunartitleUrl clocktitleUrl, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mClockUrl = clockUrl;
        this.mClocktitleUrl = clocktitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Fills a record-sized block with black, draws it at the origin of the preview bitmap and
     * recycles it. The fill rectangle uses screen dimensions but is clipped to the block.
     */
    private void drawRim_NO() {
        if (previewImage == null)
            return;

        Bitmap bmp = Bitmap.createBitmap(mClockUrl.getWidth(), mClockUrl
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.BLACK);
        rectPaint.setStyle(Paint.Style.FILL);// 设置实心
        canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
                MyApp.screenUrl.screenHeight, rectPaint);
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas2 = new Canvas(MyApp.screenUrl.previewBmp);
        canvas2.drawBitmap(bmp, 0, 0, null);
        bmp.recycle();
        return;
    }

    /**
     * The frame starts fully transparent, so the inside of the rim leaves the screen bitmaps
     * untouched when it is composited.
     */
    public void drawRim_Yes() {
        Bitmap bmp = Bitmap.createBitmap(mClockUrl.getRim_width(),
                mClockUrl.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // Any live earlier tile is recycled and cleared first, so each call replaces the tile
        // instead of holding several.
        if (mClocktitleUrl.digitalBmp != null
                && !mClocktitleUrl.digitalBmp.isRecycled()) {
            mClocktitleUrl.digitalBmp.recycle();
            mClocktitleUrl.digitalBmp = null;
        }
        // The stream comes from the classpath through Class.getResourceAsStream, not from the
        // stored AssetManager.
        InputStream imgStream = getClass().getResourceAsStream(
                mClockUrl.getZoneRim_bmp_path());
        mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(imgStream);
        if (imgStream != null) {
            try {
                imgStream.close();
            } catch (IOException e) {
                // nothing more to release
            }
        }

        // 上边
        for (int i = 0; i < mClockUrl.getRim_width(); i += mClocktitleUrl.digitalBmp
                .getWidth()) {
            // x advances by the tile width until it reaches the rim width, and a partial last tile
            // is clipped. For example, a 50-wide rim with a 12-wide tile gets tiles at 0, 12, 24,
            // 36 and 48.
            canvas.drawBitmap(mClocktitleUrl.digitalBmp, i, 0, null);
        }
        // 右边
        Bitmap newBitmap = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
        // After the 90 degree turn, a tile that was w by h is h by w. It is placed flush with the
        // right edge and repeated downward by its new height.
        for (int j = 0; j < mClockUrl.getRim_height(); j += newBitmap
                .getHeight()) {
            canvas.drawBitmap(newBitmap, mClockUrl.getRim_width()
                    - newBitmap.getWidth(), j, null);
        }
        // 底边
        newBitmap = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
        // The 180 degree copy has the original size and is aligned to the bottom edge at the rim
        // height minus its height.
        for (int i = 0; i < mClockUrl.getRim_width(); i += newBitmap.getWidth()) {
            canvas.drawBitmap(newBitmap, i, mClockUrl.getRim_height()
                    - newBitmap.getHeight(), null);
        }
        // 左边
        newBitmap = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
        // Being drawn last, the left strip lies over the corners it shares with the top and bottom
        // strips.
        for (int j = 0; j < mClockUrl.getRim_height(); j += newBitmap
                .getHeight()) {
            canvas.drawBitmap(newBitmap, 0, j, null);
        }

        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        // The preview is shared with the other rim classes, so the frame is drawn on top at
        // rim_zone_x, rim_zone_y without clearing.
        Canvas canvas2 = new Canvas(MyApp.screenUrl.previewBmp);
        canvas2.drawBitmap(bmp, mClockUrl.getRim_zone_x(),
                mClockUrl.getRim_zone_y(), null);

        // bmp7 is kept between calls and is not cleared here, so each call draws the frame over
        // whatever it already holds.
        if (MyApp.screenUrl.bmp7 == null) {
            MyApp.screenUrl.bmp7 = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas3 = new Canvas(MyApp.screenUrl.bmp7);
        canvas3.drawBitmap(bmp, mClockUrl.getRim_zone_x(),
                mClockUrl.getRim_zone_y(), null);
        return;
    }

    /**
     * Builds a rotated copy through a matrix turned about the centre. Bitmap.createBitmap sizes
     * the output to the rotated bounds, so 90 and 270 give a bitmap with width and height swapped.
     */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
                (float) bm.getHeight() / 2);

        Bitmap bm1 = null;
        try {
            bm1 = Bitmap
                    .createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {
            // out of memory: return null
        }
        return bm1;

    }
}
