/*
 * Draws one selectable time element on a canvas. Each draw uses the global MyApp.programNumber to
 * pick one pair of parallel lists held in MyApp and takes the entry at this view's index. It crops
 * that entry's bitmap to the stored width and height, then stretches it over the whole view with a
 * handle icon in each corner. The index is fixed at construction, so a view built from XML shows
 * entry 0. onLayout does nothing, and every onDraw call reads its data fresh from MyApp, so
 * changes to those lists appear on the next redraw.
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

/**
 * 拖拽、缩放控件(图片)
 */
public class TouchTimeMove extends DragScaleView {
    private int offset = 0;
    /**
     * Reused across draws; its settings are applied again at the start of each onDraw call.
     */
    private Paint paint = new Paint();
    /**
     * Position, in the selected MyApp lists, of the entry this view shows; the XML constructors
     * leave it at 0.
     */
    private int index = 0;


    /**
     * Builds a view in code for entry i; if i is not below the size of the TimeUrlList group in
     * use at draw time, onDraw draws nothing.
     */
    public TouchTimeMove(Context context, int i) {
        super(context);
        this.index = i;
    }


    public TouchTimeMove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTimeMove(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The body is empty and does not call super, so no layout pass runs for this view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
        // Filtering and dithering smooth the bitmap when it is stretched to the view size below.
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Both handle icons are decoded from resources on every draw; bit_1 goes to the top-left
        // and bottom-right corners, bit_2 to the top-right and bottom-left.
        Bitmap bit_1 = BitmapFactory.decodeResource(getResources(), R.drawable.scale);//左上
        Bitmap bit_2 = BitmapFactory.decodeResource(getResources(), R.drawable.scale1);//右上
        Bitmap screenBit = null;
        Bitmap digitalBit = null;
        // Program numbers 2 to 7 each have their own list pair, and any other value, such as 0 or
        // 1, falls through to the unsuffixed lists in the final else; every branch runs the same
        // steps.
        if (MyApp.programNumber == 7){
            // Only the iteration where i equals index sets screenBit, so an index at or beyond the
            // list size leaves it null and nothing is drawn.
            for (int i = 0;i<MyApp.TimeUrlList7.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls7.get(this.index).digitalBmp;
                    // Crops a region from the top-left corner of digitalBit, sized by the
                    // TimeUrlList7 entry; Bitmap.createBitmap throws IllegalArgumentException if
                    // that width or height is not positive or exceeds digitalBit's own size.
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList7.get(this.index).getWidth(),MyApp.TimeUrlList7.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    // Icons are inset 30 px from the right and bottom edges, so in a 300×200 view
                    // this one sits at x=270, y=0.
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    // The source rect is the whole crop and the destination is the whole view, so
                    // a 64×32 crop in a 320×160 view is drawn 5× larger each way, on top of the
                    // handles drawn before it.
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else if (MyApp.programNumber == 6){
            for (int i = 0;i<MyApp.TimeUrlList6.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls6.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList6.get(this.index).getWidth(),MyApp.TimeUrlList6.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else if (MyApp.programNumber == 5){
            for (int i = 0;i<MyApp.TimeUrlList5.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls5.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList5.get(this.index).getWidth(),MyApp.TimeUrlList5.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else if (MyApp.programNumber == 4){
            for (int i = 0;i<MyApp.TimeUrlList4.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls4.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList4.get(this.index).getWidth(),MyApp.TimeUrlList4.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else if (MyApp.programNumber == 3){
            for (int i = 0;i<MyApp.TimeUrlList3.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls3.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList3.get(this.index).getWidth(),MyApp.TimeUrlList3.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else if (MyApp.programNumber == 2){
            for (int i = 0;i<MyApp.TimeUrlList2.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls2.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList2.get(this.index).getWidth(),MyApp.TimeUrlList2.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }else {
            for (int i = 0;i<MyApp.TimeUrlList.size();i++ ){
                if (i == this.index){
                    digitalBit = MyApp.timetitleUrls.get(this.index).digitalBmp;
                    screenBit = Bitmap.createBitmap(digitalBit, 0, 0,MyApp.TimeUrlList.get(this.index).getWidth(),MyApp.TimeUrlList.get(this.index).getHeight());
                }

                if (screenBit!=null){
                    canvas.drawBitmap(bit_1, 0, 0, paint);
                    canvas.drawBitmap(bit_2, getWidth() - 30, 0, paint);
                    canvas.drawBitmap(bit_2, 0, getHeight() - 30, paint);
                    canvas.drawBitmap(bit_1, getWidth() - 30, getHeight() - 30, paint);
                    canvas.drawBitmap(screenBit, new Rect(0, 0, screenBit.getWidth(),  screenBit.getHeight()), new Rect(0, 0, getWidth(), getHeight()), paint);
                }
            }
        }
    }
}
