/*
 * Turns one small tile image into a full rectangular frame for the rim zone configured in a
 * LunarUrl4. refreshRimUI calls drawRim_Yes, which reloads the tile into the shared
 * LunartitleUrl.digitalBmp. It lays the tile along the top, and it lays copies turned by
 * adjustPhotoRotation along the right, bottom and left, all on a scratch bitmap of the rim's size.
 * That frame is then drawn at getRim_zone_x and getRim_zone_y into two screen-sized images on
 * MyApp.screenUrl, previewBmp and bmp4, which are allocated on first use.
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

import wlp.zz.wlp_led_app.sql4.db4.LunarUrl4;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 绘制单个边框
 */
public class ShowLunarRimImage4 {

    private ImageView previewImage = null;
    private Typeface typeface = null;

    private AssetManager mgr;
    private int index;

    private LunarUrl4 mClockUrl;

    private LunartitleUrl mClocktitleUrl;

    /**
     * Stores the settings and the tile holder; drawing waits for refreshRimUI.
     */
    public ShowLunarRimImage4(ImageView previewImage, LunarUrl4 mClockUrl,LunartitleUrl mClocktitleUrl, AssetManager mgr, int index) {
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
     * Paints black over a getWidth by getHeight block at the preview's top-left corner, with the
     * screen-sized rectangle clipped by the smaller canvas. Does nothing if previewImage is null.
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

        // The temporary block has been copied into the preview, so its pixels are released.
        clearBmp.recycle();
    }

    /**
     * 绘制边框
     */

    public void drawRim_Yes() {
        // Sized to the rim zone, so the frame's outer edges match getRim_width and getRim_height
        // exactly.
        Bitmap clearBmp = Bitmap.createBitmap(mClockUrl.getRim_width(), mClockUrl.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas clearCanvas = new Canvas(clearBmp);

        //每次清除原来的图片
        if (mClocktitleUrl.digitalBmp != null && !mClocktitleUrl.digitalBmp.isRecycled()) {
            // Clearing the shared tile first keeps only one decoded copy alive, and skipping an
            // already recycled bitmap avoids recycling it again.
            mClocktitleUrl.digitalBmp.recycle();
            mClocktitleUrl.digitalBmp = null;
        }
            // Resolved through this class, so a relative path is looked up in its package; a
            // missing file gives null.
            InputStream rimIn = getClass().getResourceAsStream(mClockUrl.getZoneRim_bmp_path());
            // The finally block closes the stream even when decoding throws, and it skips the
            // close when the stream is null.
            try {
                mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
            } finally {
                if (rimIn != null) {
                    try {
                        rimIn.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        // Tiles run left to right while x is below the rim width. For example, width 64 with a
        // 16-pixel tile fits exactly four tiles at 0, 16, 32 and 48.
        int x = 0;
        while (x < mClockUrl.getRim_width()){
            clearCanvas.drawBitmap(mClocktitleUrl.digitalBmp, x, 0, null);
            x+= mClocktitleUrl.digitalBmp.getWidth();
        }


        // A 90-degree copy of a wide tile is tall, so its new width gives the inset from the right
        // edge and its new height gives the step down.
        Bitmap bmp2 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
        int y = 0;
        while (y < mClockUrl.getRim_height()){
            clearCanvas.drawBitmap(bmp2, mClockUrl.getRim_width() - bmp2.getWidth(), y, null);
            y+= bmp2.getHeight();
        }

        // The half-turned copy keeps the original size and sits flush with the bottom.
        Bitmap bmp3 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
        x = 0;
        while (x < mClockUrl.getRim_width()){
            clearCanvas.drawBitmap(bmp3, x, mClockUrl.getRim_height() - bmp3.getHeight(), null);
            x+= bmp3.getWidth();
        }


        // The last strip drawn, so it covers the left ends of the top and bottom strips.
        Bitmap bmp4 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
        y = 0;
        while (y < mClockUrl.getRim_height()){
            clearCanvas.drawBitmap(bmp4, 0, y, null);
            y+= bmp4.getHeight();
        }

        // Reused across calls, so the frame is layered onto existing content.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        canvas.drawBitmap(clearBmp, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);

        if (MyApp.screenUrl.bmp4 == null) {
            MyApp.screenUrl.bmp4 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvasfram = new Canvas(MyApp.screenUrl.bmp4);
        canvasfram.drawBitmap(clearBmp, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);

    }

    /*
     * 获得旋转指定角度的图片
     *
     * */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // The result is sized to the rotated bounds, so quarter turns swap width and height; it is
        // null after an OutOfMemoryError.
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
