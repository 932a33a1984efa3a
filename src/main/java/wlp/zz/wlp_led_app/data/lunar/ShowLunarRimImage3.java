/*
 * Draws a tiled border for the rim zone described by a LunarUrl3. drawRim_Yes, reached through
 * refreshRimUI, first loads the tile image from a classpath resource into the shared
 * LunartitleUrl.digitalBmp. It then repeats that tile along the top and repeats rotated copies
 * from adjustPhotoRotation down the right, along the bottom and down the left. The border is
 * composed on a rim-sized scratch bitmap. It is then copied at the zone's x and y into both
 * MyApp.screenUrl.previewBmp and bmp3, each created lazily at screen size.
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

import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowLunarRimImage3 {
    private ImageView previewImage = null;
    private Typeface typeface = null;

    private AssetManager mgr;
    private int index;

    private LunarUrl3 mmClockUrl3;

    private LunartitleUrl mClocktitleUrl;


    public ShowLunarRimImage3(ImageView previewImage, LunarUrl3 mmClockUrl3,LunartitleUrl mClocktitleUrl, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mmClockUrl3 = mmClockUrl3;
        this.mClocktitleUrl = mClocktitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Blacks out a getWidth by getHeight area at the preview's origin; the screen-sized fill is
     * clipped to that smaller bitmap. Returns early without a preview view.
     */
    private void drawRim_NO() {
        if (this.previewImage == null) {
            return;
        }

        Bitmap clearBmp = Bitmap.createBitmap(mmClockUrl3.getWidth(), mmClockUrl3.getHeight(), Bitmap.Config.ARGB_8888);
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

        // Freed once it has been copied into previewBmp.
        clearBmp.recycle();
    }

    /**
     * 绘制边框
     */

    public void drawRim_Yes() {
        // Everything is first composed on this rim-sized bitmap; strips overflowing its edges are
        // clipped.
        Bitmap clearBmp = Bitmap.createBitmap(mmClockUrl3.getRim_width(), mmClockUrl3.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas clearCanvas = new Canvas(clearBmp);

        //每次清除原来的图片
        if (mClocktitleUrl.digitalBmp != null && !mClocktitleUrl.digitalBmp.isRecycled()) {
            // The old tile is recycled and cleared before loading, because every redraw replaces
            // the same shared field.
            mClocktitleUrl.digitalBmp.recycle();
            mClocktitleUrl.digitalBmp = null;
        }
        // try-with-resources only closes a resource that is non-null, so a missing path leaves
        // digitalBmp as whatever decodeStream returns for null input. An IOException from closing
        // is swallowed after decoding.
        try (InputStream rimIn = ((Object)this).getClass().getResourceAsStream(mmClockUrl3.getZoneRim_bmp_path())) {
            mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
        } catch (IOException e) {
        }
        // Top edge: x steps by the tile width until it reaches rim_width. For example, width 50
        // with a 20-pixel tile draws at 0, 20 and 40, and the last tile shows 10 pixels.
        int x = 0;
        while (x < mmClockUrl3.getRim_width()){
            clearCanvas.drawBitmap(mClocktitleUrl.digitalBmp, x, 0, null);
            x+= mClocktitleUrl.digitalBmp.getWidth();
        }


        // After a 90-degree turn the width and height swap, so the column hugs the right edge at
        // rim_width minus the turned width.
        Bitmap bmp2 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
        int y = 0;
        while (y < mmClockUrl3.getRim_height()){
            clearCanvas.drawBitmap(bmp2, mmClockUrl3.getRim_width() - bmp2.getWidth(), y, null);
            y+= bmp2.getHeight();
        }

        // Bottom row: the half-turned tile is placed so its lower side meets rim_height.
        Bitmap bmp3 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
        x = 0;
        while (x < mmClockUrl3.getRim_width()){
            clearCanvas.drawBitmap(bmp3, x, mmClockUrl3.getRim_height() - bmp3.getHeight(), null);
            x+= bmp3.getWidth();
        }


        // Left column at x 0; strips drawn later cover earlier ones where they meet at the
        // corners.
        Bitmap bmp4 =adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
        y = 0;
        while (y < mmClockUrl3.getRim_height()){
            clearCanvas.drawBitmap(bmp4, 0, y, null);
            y+= bmp4.getHeight();
        }

        // Both targets persist between calls, so this draws over their earlier contents instead of
        // clearing them.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        canvas.drawBitmap(clearBmp, mmClockUrl3.getRim_zone_x(), mmClockUrl3.getRim_zone_y(), null);

        if (MyApp.screenUrl.bmp3 == null) {
            MyApp.screenUrl.bmp3 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvasfram = new Canvas(MyApp.screenUrl.bmp3);
        canvasfram.drawBitmap(clearBmp, mmClockUrl3.getRim_zone_x(), mmClockUrl3.getRim_zone_y(), null);

    }

    /*
     * 获得旋转指定角度的图片
     *
     * */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // Pivoting at the centre keeps the turn symmetric; with filtering on, the copy is sized to
        // the rotated bounds, or null when memory runs out.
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
