/*
 * Builds a rectangular rim by tiling one loaded image along the four edges of a rim-sized bitmap,
 * rotating it for each side. The result is drawn at the rim offset onto both the shared preview
 * bitmap and the shared output bitmap bmp. refreshRimUI runs drawRim_Yes, adjustPhotoRotation
 * supplies the rotated tiles, and the loaded tile is kept in ClocktitleUrl.clockBmp.
 */
package wlp.zz.wlp_led_app.data.clock;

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

import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 时钟镶边
 */
public class ShowClockRimImage {

    private ImageView previewImage = null;
    private ClockUrl mClockUrl;
    private ClocktitleUrl mClocktitleUrl;
    private AssetManager mgr;
    private Typeface typeface = null;
    private int index;


    public ShowClockRimImage(ImageView previewImage,
                               ClockUrl mClockUrl,
                               ClocktitleUrl mClocktitleUrl,
                               AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mClockUrl = mClockUrl;
        this.mClocktitleUrl = mClocktitleUrl;
    }

    //刷新 镶边
    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Fills a bitmap the size of the clock area with black and stamps it at the top-left of the
     * preview bitmap. It returns early when no preview view was supplied.
     */
    private void drawRim_NO() {
        if (previewImage == null)
            return;
        Bitmap contentBitmap = Bitmap.createBitmap(
                mClockUrl.getWidth(), mClockUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(contentBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);//背景黑色
        paint.setStyle(Paint.Style.FILL);
        contentCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
                MyApp.screenUrl.screenHeight, paint);

        //previewBmp
        if (MyApp.screenUrl.previewBmp == null) {

            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        new Canvas(MyApp.screenUrl.previewBmp).drawBitmap(contentBitmap, 0, 0, null);
        contentBitmap.recycle();
    }

    public void drawRim_Yes() {
        Bitmap contentBitmap = Bitmap.createBitmap(
                mClockUrl.getRim_width(), mClockUrl.getRim_height(),
                Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(contentBitmap);

        // The rim tile takes over the shared clockBmp slot, so any image held there is recycled
        // first.
        if (mClocktitleUrl.clockBmp != null && !mClocktitleUrl.clockBmp.isRecycled()) {
            mClocktitleUrl.clockBmp.recycle();
            mClocktitleUrl.clockBmp = null;
        }
        // The path is resolved as a Java classpath resource relative to this class, not through
        // the AssetManager field. The stream is closed in finally even if decoding throws.
        InputStream rimStream = getClass().getResourceAsStream(mClockUrl.getZoneRim_bmp_path());
        try {
            mClocktitleUrl.clockBmp = BitmapFactory.decodeStream(rimStream);
        } finally {
            if (rimStream != null) {
                try {
                    rimStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        int bmpWidth = mClocktitleUrl.clockBmp.getWidth();
        //上
        for (int i = 0; i < mClockUrl.getRim_width(); i = i + bmpWidth) {
            contentCanvas.drawBitmap(mClocktitleUrl.clockBmp, i, 0, null);
        }
        // A 90-degree turn swaps the tile's sides, so an 8x4 tile becomes 4x8. The right edge
        // steps down by that new height and keeps each tile's right side flush with the rim's
        // right edge.
        Bitmap clockBmp_90 = adjustPhotoRotation(mClocktitleUrl.clockBmp, 90);
        int bmp_90_height = clockBmp_90.getHeight();
        //右
        for (int i = 0; i < mClockUrl.getRim_height(); i = i + bmp_90_height) {
            contentCanvas.drawBitmap(clockBmp_90, mClockUrl.getRim_width() - clockBmp_90.getWidth(), i, null);
        }
        //下
        Bitmap clockBmp_180 = adjustPhotoRotation(mClocktitleUrl.clockBmp, 180);
        // The bottom edge uses the 180-degree tile with its lower side flush to the rim bottom.
        for (int i = 0; i < mClockUrl.getRim_width(); i = i + clockBmp_180.getWidth()) {
            contentCanvas.drawBitmap(clockBmp_180, i, mClockUrl.getRim_height() - clockBmp_180.getHeight(), null);
        }
        //左
        Bitmap clockBmp_270 = adjustPhotoRotation(mClocktitleUrl.clockBmp, 270);
        // The left edge is drawn last, so at the two left corners its tiles cover those from the
        // top and bottom edges.
        for (int i = 0; i < mClockUrl.getRim_height(); i = i + clockBmp_270.getHeight()) {
            contentCanvas.drawBitmap(clockBmp_270, 0, i, null);
        }

        //previewBmp
        if (MyApp.screenUrl.previewBmp == null) {

            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // The same rim is stamped onto the preview bitmap and onto bmp at the rim zone offset;
        // each bitmap is created at screen size only when it is missing.
        new Canvas(MyApp.screenUrl.previewBmp )
                .drawBitmap(contentBitmap, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);
        // 发送画面
        if (MyApp.screenUrl.bmp == null) { // 初始化

            MyApp.screenUrl.bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        new Canvas(MyApp.screenUrl.bmp)
                .drawBitmap(contentBitmap, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);
    }

    /**
     * Rotates around the tile centre; createBitmap sizes the result to the rotated bounds and
     * filters the pixels, and null comes back when memory runs out.
     */
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (java.lang.OutOfMemoryError ex) {
            return null;
        }
    }


}
