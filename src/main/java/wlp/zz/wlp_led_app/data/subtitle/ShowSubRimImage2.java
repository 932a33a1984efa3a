/*
 * Renders the rim of the second subtitle area: one small tile is repeated around the edges of a
 * transparent bitmap sized by the SubUrl2 record, and the frame is then drawn at its zone offset
 * onto MyApp.screenUrl.previewBmp and MyApp.screenUrl.bmp2. refreshRimUI runs drawRim_Yes. That
 * method decodes the tile into the shared subtitleUrl.bamPart, recycling the previous one, and
 * turns it with adjustPhotoRotation for three of the sides. Both screen bitmaps are created lazily
 * at screen size.
 */
package wlp.zz.wlp_led_app.data.subtitle;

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

import wlp.zz.wlp_led_app.sql2.db2.SubUrl2;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowSubRimImage2 { //加边框  
    /**
     * drawRim_NO checks this and returns early when it is null, and no other method reads it.
     */
    private ImageView previewImage = null;
    private Typeface typeface = null;
    private int index;
    private SubUrl2 subUrl2;
    private SubtitleUrl subtitleUrl;
    private AssetManager mgr;

    public ShowSubRimImage2(ImageView previewImage, SubUrl2 subUrl2, SubtitleUrl subtitleUrl, AssetManager mgr, int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.subUrl2 = subUrl2;
        this.subtitleUrl = subtitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Fills a SubUrl2-sized block with black, draws it at the preview's origin and recycles it.
     * The screen-sized rectangle is clipped to the block.
     */
    private void drawRim_NO() {
        if (previewImage == null)
            return;

        Bitmap bmp = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2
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
     * The frame is transparent except where tiles are drawn, so it adds only a border when it is
     * composited.
     */
    public void drawRim_Yes() {
        Bitmap bmp = Bitmap.createBitmap(subUrl2.getRim_width(),
                subUrl2.getRim_height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // bamPart is shared through the SubtitleUrl object, so the earlier tile is recycled before
        // being replaced.
        if (subtitleUrl.bamPart != null
                && !subtitleUrl.bamPart.isRecycled()) {
            subtitleUrl.bamPart.recycle();
            subtitleUrl.bamPart = null;
        }
        // The path is loaded as a classpath resource through Class.getResourceAsStream, so the
        // AssetManager plays no part.
        InputStream imgStream = getClass().getResourceAsStream(
                subUrl2.getZoneRim_bmp_path());
        subtitleUrl.bamPart = BitmapFactory.decodeStream(imgStream);
        if (imgStream != null) {
            try {
                imgStream.close();
            } catch (IOException e) {
                // nothing to do if closing fails
            }
        }

        // 上边
        for (int i = 0; i < subUrl2.getRim_width(); i += subtitleUrl.bamPart
                .getWidth()) {
            // Each pass moves right by one tile width, and the last tile may run past the rim
            // width, where it is clipped. For example, a 30-wide rim with a 10-wide tile draws
            // exactly three tiles, at 0, 10 and 20.
            canvas.drawBitmap(subtitleUrl.bamPart, i, 0, null);
        }
        // 右边
        Bitmap newBitmap = adjustPhotoRotation(subtitleUrl.bamPart, 90);
        // The 90 degree tile is h by w. It sits at the rim width minus its width and repeats down
        // by its height.
        for (int j = 0; j < subUrl2.getRim_height(); j += newBitmap
                .getHeight()) {
            canvas.drawBitmap(newBitmap, subUrl2.getRim_width()
                    - newBitmap.getWidth(), j, null);
        }
        // 底边
        newBitmap = adjustPhotoRotation(subtitleUrl.bamPart, 180);
        // At 180 degrees the size is unchanged, and the strip is anchored at the rim height minus
        // the tile height.
        for (int i = 0; i < subUrl2.getRim_width(); i += newBitmap.getWidth()) {
            canvas.drawBitmap(newBitmap, i, subUrl2.getRim_height()
                    - newBitmap.getHeight(), null);
        }
        // 左边
        newBitmap = adjustPhotoRotation(subtitleUrl.bamPart, 270);
        // Drawn last, the left strip overlays the corners it shares with the top and bottom
        // strips.
        for (int j = 0; j < subUrl2.getRim_height(); j += newBitmap
                .getHeight()) {
            canvas.drawBitmap(newBitmap, 0, j, null);
        }

        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        // Because the preview also carries other areas' frames, this one is added at rim_zone_x,
        // rim_zone_y without clearing.
        Canvas canvas2 = new Canvas(MyApp.screenUrl.previewBmp);
        canvas2.drawBitmap(bmp, subUrl2.getRim_zone_x(),
                subUrl2.getRim_zone_y(), null);

        // bmp2 is reused between calls and not cleared, so each frame is drawn over what it held
        // before.
        if (MyApp.screenUrl.bmp2 == null) {
            MyApp.screenUrl.bmp2 = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas3 = new Canvas(MyApp.screenUrl.bmp2);
        canvas3.drawBitmap(bmp, subUrl2.getRim_zone_x(),
                subUrl2.getRim_zone_y(), null);
        return;
    }

    /**
     * Rotates around the centre, and Bitmap.createBitmap sizes the result to the rotated bounds,
     * so 90 and 270 swap the two dimensions.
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
