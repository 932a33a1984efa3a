/*
 * Paints the clock bitmap at a fixed index of MyApp's clock lists inside a box that DragScaleView
 * lets the user move and resize. Each onDraw reads MyApp.programNumber to choose one of seven list
 * pairs. It crops the stored bitmap to the size recorded in the matching ClockUrlList entry and
 * stretches the crop over the view, with marker bitmaps at the four corners. The branches differ
 * only in the lists they read.
 */
package wlp.zz.wlp_led_app.view.drag_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

public class TouchTimeDialMove extends DragScaleView {

    /**
     * Index shared by the clocktitleUrls and ClockUrlList lists of the current program; 0 unless
     * the two-argument constructor sets it.
     */
    private int dial;
    private Paint paint = new Paint();
    /**
     * Separate from DragScaleView's private offset; it insets only the drawn clock, and at 0 the
     * clock covers the whole view.
     */
    private int offset = 0;
    public TouchTimeDialMove(Context context) {
        super(context);
    }

    /**
     * onDraw reads MyApp.programNumber on every draw, so dial has to be valid for whichever
     * program is active then, not just at construction.
     */
    public TouchTimeDialMove(Context context,int dial) {
        super(context);
        this.dial = dial;
    }
    public TouchTimeDialMove(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);

        // The markers are decoded on each draw before the program branch, so they load even when
        // nothing ends up drawn.
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),
                R.drawable.scale);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(),
                R.drawable.scale1);

        // Both stay null until the loop reaches dial, which keeps the drawing calls off for lower
        // indices.
        Bitmap clockBmp=null;
        Bitmap bitmap_clock=null;
        if (MyApp.programNumber == 7) {
            // The bound comes from ClockUrlList7, so nothing is drawn when dial is not below its
            // size. From i == dial on, each pass redraws the same frame; with 4 entries and dial 1
            // it is drawn three times.
            for (int i=0;i<MyApp.ClockUrlList7.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls7.get(dial).clockBmp;
                    // This createBitmap overload takes the top-left region of clockBmp, sized from
                    // the ClockUrlList7 entry, and throws IllegalArgumentException if that region
                    // is larger than clockBmp.
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList7.get(dial).getWidth(),
                            MyApp.ClockUrlList7.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    // bitmap1 goes at top-left and bottom-right, bitmap2 at top-right and
                    // bottom-left, each placed 30 px in from the right and bottom edges.
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    // The whole crop is scaled into the view's rectangle, so its aspect ratio
                    // follows the box the user resized rather than the clock's own.
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        } else if (MyApp.programNumber == 6) {
            // Program 6 takes the count and crop size from ClockUrlList6 and the source bitmap
            // from clocktitleUrls6.
            for (int i=0;i<MyApp.ClockUrlList6.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls6.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList6.get(dial).getWidth(),
                            MyApp.ClockUrlList6.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        } else if (MyApp.programNumber == 5) {
            // Program 5: same steps on the list pair numbered 5.
            for (int i=0;i<MyApp.ClockUrlList5.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls5.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList5.get(dial).getWidth(),
                            MyApp.ClockUrlList5.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        }
        else if (MyApp.programNumber == 4) {
            // Program 4: same steps on the list pair numbered 4.
            for (int i=0;i<MyApp.ClockUrlList4.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls4.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList4.get(dial).getWidth(),
                            MyApp.ClockUrlList4.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        }else if (MyApp.programNumber == 3) {
            // Program 3: same steps on the list pair numbered 3.
            for (int i=0;i<MyApp.ClockUrlList3.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls3.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList3.get(dial).getWidth(),
                            MyApp.ClockUrlList3.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        }else if (MyApp.programNumber == 2) {
            // Program 2: same steps on the list pair numbered 2.
            for (int i=0;i<MyApp.ClockUrlList2.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls2.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList2.get(dial).getWidth(),
                            MyApp.ClockUrlList2.get(dial).getHeight());
                }
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        }else {
            // Fallback for every other programNumber, such as 1 or any value above 7, using the
            // unsuffixed lists.
            for (int i=0;i<MyApp.ClockUrlList.size();i++){
                if(i==dial){
                    clockBmp = MyApp.clocktitleUrls.get(dial).clockBmp;
                    bitmap_clock = Bitmap.createBitmap(clockBmp,0,0,MyApp.ClockUrlList.get(dial).getWidth(),
                            MyApp.ClockUrlList.get(dial).getHeight());
                }
                // The guard is false only before the loop reaches dial; after that bitmap_clock
                // keeps the crop and every pass redraws it.
                if (bitmap_clock != null) {
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(bitmap_clock, new Rect(0, 0, bitmap_clock.getWidth(), bitmap_clock.getHeight()),  new Rect(offset, offset, getWidth() - offset,
                            getHeight() - offset), paint);
                }
            }
        }
    }
}
