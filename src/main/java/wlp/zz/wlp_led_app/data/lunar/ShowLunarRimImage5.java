/*
 * Renders a border for the rim zone described by a LunarUrl5 by tiling a single image from a
 * classpath resource around the zone's edges. On each refreshRimUI, drawRim_Yes frees and reloads
 * the tile held in the shared LunartitleUrl.digitalBmp. It fills the top edge with the tile and
 * fills the right, bottom and left edges with 90, 180 and 270 degree copies from
 * adjustPhotoRotation. The assembled border is then drawn at the zone's offset into
 * MyApp.screenUrl.previewBmp and bmp5, two screen-sized bitmaps created when still null.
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

import wlp.zz.wlp_led_app.sql5.db5.LunarUrl5;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 绘制单个边框
 */
public class ShowLunarRimImage5 {

    private ImageView previewImage = null;
    private Typeface typeface = null;

    private AssetManager mgr;
    private int index;

    private LunarUrl5 mClockUrl;

    private LunartitleUrl mClocktitleUrl;

    /**
     * Keeps the settings and the shared tile holder; nothing is loaded or drawn yet.
     */
    public ShowLunarRimImage5(ImageView previewImage, LunarUrl5 mClockUrl,LunartitleUrl mClocktitleUrl, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mClockUrl = mClockUrl;
        this.mClocktitleUrl = mClocktitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Fills a getWidth by getHeight area black and places it at the preview's origin; the
     * screen-sized fill is clipped to that area. Exits early without a preview view.
     */
    private void drawRim_NO() {
        if (this.previewImage == null) {
            return;
        }

        Bitmap clearBmp = Bitmap.createBitmap(mClockUrl.getWidth(), mClockUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas clearCanvas = new Canvas(clearBmp);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        clearCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, paint);


        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        canvas.drawBitmap(clearBmp, 0, 0, null);

        // Released after being copied into previewBmp.
        clearBmp.recycle();
    }

    /**
     * 绘制边框
     */

    public void drawRim_Yes() {
        // Scratch surface matching the rim zone, so overflowing tiles are cut off at its edges.
        Bitmap clearBmp = Bitmap.createBitmap(mClockUrl.getRim_width(), mClockUrl.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas clearCanvas = new Canvas(clearBmp);

        //每次清除原来的图片
        if (mClocktitleUrl.digitalBmp != null && !mClocktitleUrl.digitalBmp.isRecycled()) {
            // Because the tile is stored on a shared holder, each redraw frees the old one before
            // loading, and an already recycled tile is left alone.
            mClocktitleUrl.digitalBmp.recycle();
            mClocktitleUrl.digitalBmp = null;
        }
        // try-with-resources closes the stream only if it is non-null, and a close failure is
        // ignored once decoding is done.
        try (InputStream rimIn = getClass().getResourceAsStream(mClockUrl.getZoneRim_bmp_path())) {
            mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
        } catch (IOException e) {
        }
        // Top strip: with rim_width 90 and a 40-pixel tile, draws happen at 0, 40 and 80, and the
        // third tile keeps only 10 pixels.
        int x = 0;
        while (x < mClockUrl.getRim_width()){
            clearCanvas.drawBitmap(mClocktitleUrl.digitalBmp, x, 0, null);
            x+= mClocktitleUrl.digitalBmp.getWidth();
        }


        // The turned tile's width, which is the original height, sets how far left of rim_width
        // the right column begins.
        Bitmap bmp2 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
        int y = 0;
        while (y < mClockUrl.getRim_height()){
            clearCanvas.drawBitmap(bmp2, mClockUrl.getRim_width() - bmp2.getWidth(), y, null);
            y+= bmp2.getHeight();
        }

        // The upside-down copy is aligned with its bottom on rim_height.
        Bitmap bmp3 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
        x = 0;
        while (x < mClockUrl.getRim_width()){
            clearCanvas.drawBitmap(bmp3, x, mClockUrl.getRim_height() - bmp3.getHeight(), null);
            x+= bmp3.getWidth();
        }


        // The left column is drawn last and overlaps the corner ends of the horizontal strips.
        Bitmap bmp4 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
        y = 0;
        while (y < mClockUrl.getRim_height()){
            clearCanvas.drawBitmap(bmp4, 0, y, null);
            y+= bmp4.getHeight();
        }

        // Created once at screen size and then reused, so successive rims accumulate in it.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        canvas.drawBitmap(clearBmp, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);

        if (MyApp.screenUrl.bmp5 == null) {
            MyApp.screenUrl.bmp5 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvasfram = new Canvas(MyApp.screenUrl.bmp5);
        canvasfram.drawBitmap(clearBmp, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);

    }

    /*
     * 获得旋转指定角度的图片
     *
     * */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // The result is sized to the rotated bounds and is smoothed by filtering; it is null if
        // allocation fails with OutOfMemoryError.
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
                (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (java.lang.OutOfMemoryError ex) {
        }
        return null;
    }

}
