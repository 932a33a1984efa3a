/*
 * Builds a rectangular border by loading one tile image from a classpath resource and repeating it
 * along all four sides of the rim zone. The top strip uses the tile as loaded. The right, bottom
 * and left strips use copies turned 90, 180 and 270 degrees by adjustPhotoRotation. refreshRimUI
 * calls drawRim_Yes, which takes its sizes, position and tile path from the LunarUrl2 settings. It
 * keeps the loaded tile in the shared LunartitleUrl.digitalBmp and stamps the finished border into
 * two screen-sized bitmaps on MyApp.screenUrl: previewBmp and bmp2.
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

import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 绘制单个边框
 */
public class ShowLunarRimImage2 {

    private ImageView previewImage = null;
    private Typeface typeface = null;

    private AssetManager mgr;
    private int index;

    private LunarUrl2 mClockUrl2;

    private LunartitleUrl mClocktitleUrl;

    /**
     * Only stores references and draws nothing; the LunartitleUrl passed in is the holder whose
     * digitalBmp each draw replaces.
     */
    public ShowLunarRimImage2(ImageView previewImage, LunarUrl2 mClockUrl2,LunartitleUrl mClocktitleUrl, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mClockUrl2 = mClockUrl2;
        this.mClocktitleUrl = mClocktitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Covers the top-left corner of the preview with a black block of the clock's getWidth by
     * getHeight size. The fill rectangle is screen-sized, but the canvas clips it to that bitmap.
     * Returns early when no preview view was given.
     */
    private void drawRim_NO() {
        if (this.previewImage == null) {
            return;
        }

        Bitmap clearBmp = Bitmap.createBitmap(mClockUrl2.getWidth(), mClockUrl2.getHeight(), Bitmap.Config.ARGB_8888);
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

        // Its pixels are already copied into previewBmp, so the temporary bitmap's memory can be
        // freed.
        clearBmp.recycle();
    }

    /**
     * 绘制边框
     */

    public void drawRim_Yes() {
        // Scratch canvas exactly the rim zone's size, so tiles that run past an edge are clipped
        // there.
        Bitmap clearBmp = Bitmap.createBitmap(mClockUrl2.getRim_width(), mClockUrl2.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas clearCanvas = new Canvas(clearBmp);

        //每次清除原来的图片
        if (mClocktitleUrl.digitalBmp != null && !mClocktitleUrl.digitalBmp.isRecycled()) {
            // The tile lives on the shared holder, so the previous one is freed before reloading;
            // the isRecycled check avoids recycling it twice.
            mClocktitleUrl.digitalBmp.recycle();
            mClocktitleUrl.digitalBmp = null;
        }
            // A path without a leading slash resolves against this class's package, and a missing
            // resource gives a null stream, which the close check allows for.
            java.io.InputStream rimIn = ((Object)this).getClass().getResourceAsStream(mClockUrl2.getZoneRim_bmp_path());
            mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
            if (rimIn != null) {
                try {
                    rimIn.close();
                } catch (java.io.IOException ignored) {
                }
            }
        // Top strip: with rim_width 100 and a 32-pixel tile, tiles land at x 0, 32, 64 and 96, and
        // the last is clipped to 4 pixels. The tile must decode with a nonzero width for x to
        // advance.
        int x = 0;
        while (x < mClockUrl2.getRim_width()){
            clearCanvas.drawBitmap(mClocktitleUrl.digitalBmp, x, 0, null);
            x+= mClocktitleUrl.digitalBmp.getWidth();
        }


        // A quarter turn swaps the sides, so an 8x2 tile becomes 2x8 and the right column starts 2
        // pixels in from rim_width.
        Bitmap bmp2 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
        int y = 0;
        while (y < mClockUrl2.getRim_height()){
            clearCanvas.drawBitmap(bmp2, mClockUrl2.getRim_width() - bmp2.getWidth(), y, null);
            y+= bmp2.getHeight();
        }

        Bitmap bmp3 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
        x = 0;
        while (x < mClockUrl2.getRim_width()){
            clearCanvas.drawBitmap(bmp3, x, mClockUrl2.getRim_height() - bmp3.getHeight(), null);
            x+= bmp3.getWidth();
        }


        Bitmap bmp4 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
        y = 0;
        while (y < mClockUrl2.getRim_height()){
            clearCanvas.drawBitmap(bmp4, 0, y, null);
            y+= bmp4.getHeight();
        }

        // Targets are created on first use and then reused, so the rim is drawn over what they
        // already hold.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        canvas.drawBitmap(clearBmp, mClockUrl2.getRim_zone_x(), mClockUrl2.getRim_zone_y(), null);

        if (MyApp.screenUrl.bmp2 == null) {
            MyApp.screenUrl.bmp2 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvasfram = new Canvas(MyApp.screenUrl.bmp2);
        canvasfram.drawBitmap(clearBmp, mClockUrl2.getRim_zone_x(), mClockUrl2.getRim_zone_y(), null);

    }

    /*
     * 获得旋转指定角度的图片
     *
     * */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // Turns about the centre; createBitmap with this matrix sizes the result to the rotated
        // bounds, and an OutOfMemoryError gives null.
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
