/*
 * Produces a border for one time zone by repeating an edge tile on every side of a rim_width by
 * rim_height bitmap, using adjustPhotoRotation for the right, bottom and left sides. It then
 * copies that border to the zone's position on the shared preview bitmap and on bmp7. refreshRimUI
 * delegates to drawRim_Yes, which reloads the tile into the shared TimetitleUrl and replaces
 * whatever another rim drawer left there.
 */
package wlp.zz.wlp_led_app.data.time;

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

import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowTimeRimImage7 {
    private ImageView previewImage = null;
    private Typeface typeface = null;
    private int index;
    private AssetManager mgr;

    private TimeUrl7 mTimeUrl;
    private TimetitleUrl mTimetitleUrl;

    public ShowTimeRimImage7(ImageView iv, TimeUrl7 timeUrl, TimetitleUrl timetitleUrl, AssetManager m, int i) {
        previewImage = iv;
        mgr = m;
        index = i;
        mTimeUrl = timeUrl;
        mTimetitleUrl = timetitleUrl;
    }

    public void refreshRimUI() {
        drawRim_Yes();
    }

    /**
     * Copies a width-by-height black bitmap onto the preview at 0,0 and frees it, or does nothing
     * when previewImage is null.
     */
    private void drawRim_NO() {
        if (previewImage == null) {
            return;
        }

        // 创建画布及画笔
        Bitmap bitmap = Bitmap.createBitmap(mTimeUrl.getWidth().intValue(), mTimeUrl.getHeight().intValue(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        // 绘制背景
        canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, paint);

        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas_input = new Canvas(MyApp.screenUrl.previewBmp);
        canvas_input.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
    }

    /**
     * Edges that extend beyond rim_width or rim_height are clipped by this bitmap's bounds.
     */
    public void drawRim_Yes() {
        Bitmap bitmap = Bitmap.createBitmap(mTimeUrl.getRim_width().intValue(), mTimeUrl.getRim_height().intValue(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Recycling here frees the old tile's pixels, so any other holder of that bitmap must not
        // use it once this runs.
        if (mTimetitleUrl.digitalBmp != null && !mTimetitleUrl.digitalBmp.isRecycled()) {
            mTimetitleUrl.digitalBmp.recycle();
            mTimetitleUrl.digitalBmp = null;
        }
        // The path resolves relative to this class's package unless it begins with a slash.
        InputStream rimIn = this.getClass().getResourceAsStream(mTimeUrl.getZoneRim_bmp_path());
        try {
            mTimetitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
        } finally {
            if (rimIn != null) {
                try {
                    rimIn.close();
                } catch (IOException e) {
                    // ignore close failure
                }
            }
        }
        // 上
        for (int i = 0; i < mTimeUrl.getRim_width().intValue(); i += mTimetitleUrl.digitalBmp.getWidth()) {
            // A 12-wide tile on a 30-wide rim is drawn at x 0, 12 and 24, and only 6 columns of
            // the last one fit.
            canvas.drawBitmap(mTimetitleUrl.digitalBmp, i, 0, null);
        }
        // 右
        Bitmap rightBmp = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 90);
        // After the 90 degree turn the tile is as tall as the original was wide, which is also the
        // step down the right side.
        for (int i = 0; i < mTimeUrl.getRim_height().intValue(); i += rightBmp.getHeight()) {
            canvas.drawBitmap(rightBmp, mTimeUrl.getRim_width().intValue()
                    - rightBmp.getWidth(), i, null);
        }
        // 下
        Bitmap bottomBmp = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 180);
        // This tile has the original's width and height and is placed against the frame's bottom.
        for (int i = 0; i < mTimeUrl.getRim_width().intValue(); i += bottomBmp.getWidth()) {
            canvas.drawBitmap(bottomBmp, i, mTimeUrl.getRim_height().intValue()
                    - bottomBmp.getHeight(), null);
        }
        // 左
        Bitmap leftBmp = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 270);
        // The left edge is drawn last, so it wins at the top-left and bottom-left corners.
        for (int i = 0; i < mTimeUrl.getRim_height().intValue(); i += leftBmp.getHeight()) {
            canvas.drawBitmap(leftBmp, 0, i, null);
        }

        // The preview is shared with the other rim drawers and never cleared here, so it gathers
        // all their frames.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas_input = new Canvas(MyApp.screenUrl.previewBmp);
        canvas_input.drawBitmap(bitmap, mTimeUrl.getRim_zone_x().intValue(), mTimeUrl.getRim_zone_y().intValue(), null);

        // bmp7 is created on first use and then reused, receiving the same frame at the same
        // place.
        if (MyApp.screenUrl.bmp7 == null) {
            MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas_input_7 = new Canvas(MyApp.screenUrl.bmp7);
        canvas_input_7.drawBitmap(bitmap, mTimeUrl.getRim_zone_x().intValue(), mTimeUrl.getRim_zone_y().intValue(),
                null);
    }

    /**
     * 按一定角度旋转图片
     *
     * @param bitmap
     * @param rotate
     * @return Bitmap
     */
    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int rotate) {
        Matrix m = new Matrix();
        // The centre pivot plus createBitmap's fit to the rotated bounds gives swapped dimensions
        // for 90 and 270 degrees.
        m.setRotate(rotate, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

        Bitmap canvasBitmap;
        try {
            canvasBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
            // Null comes back if memory runs out.
            return null;
        }
        return canvasBitmap;
    }
}
