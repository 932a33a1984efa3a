/*
 * Paints the bitmap at a fixed index of MyApp's lunar lists inside a box that DragScaleView lets
 * the user move and resize. Each onDraw picks the list pair for MyApp.programNumber, builds a
 * bitmap from the entry and the view's size, and paints it over the view with marker bitmaps at
 * the corners.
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
import wlp.zz.wlp_led_app.util.SuanSum;

public class TouchLunarCalendarMove extends DragScaleView {
    /**
     * Index into the current program's lunartitleUrls list; stays 0 with the one- and
     * three-argument constructors.
     */
    private int lunar;
    private Paint paint = new Paint();
    /**
     * Separate from DragScaleView's private offset; here it only insets the drawn bitmap, and at 0
     * the bitmap fills the view.
     */
    private int offset = 0;

    public TouchLunarCalendarMove(Context context) {
        super(context);
    }

    public TouchLunarCalendarMove(Context context, int lunar) {
        super(context);
        this.lunar = lunar;
    }

    public TouchLunarCalendarMove(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        // Both marker bitmaps are decoded from resources again on every draw.
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.scale);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.scale1);


        int lunarCount;

        Bitmap lunarBmp = null;
        Bitmap bitmap_lunardate=null;
        // Program numbers 2 to 7 each have their own list pair; any other value uses the
        // unsuffixed lists.
        if (MyApp.programNumber == 7) {
            lunarCount = MyApp.LunarUrlList7.size();
            lunarBmp = MyApp.lunartitleUrls7.get(lunar).digitalBmp;
        } else if (MyApp.programNumber == 6) {
            lunarCount = MyApp.LunarUrlList6.size();
            lunarBmp = MyApp.lunartitleUrls6.get(lunar).digitalBmp;
        } else if (MyApp.programNumber == 5) {
            lunarCount = MyApp.LunarUrlList5.size();
            lunarBmp = MyApp.lunartitleUrls5.get(lunar).digitalBmp;
        } else if (MyApp.programNumber == 4) {
            lunarCount = MyApp.LunarUrlList4.size();
            lunarBmp = MyApp.lunartitleUrls4.get(lunar).digitalBmp;
        } else if (MyApp.programNumber == 3) {
            lunarCount = MyApp.LunarUrlList3.size();
            lunarBmp = MyApp.lunartitleUrls3.get(lunar).digitalBmp;
        } else if (MyApp.programNumber == 2) {
            lunarCount = MyApp.LunarUrlList2.size();
            lunarBmp = MyApp.lunartitleUrls2.get(lunar).digitalBmp;
        } else {
            lunarCount = MyApp.LunarUrlList.size();
            lunarBmp = MyApp.lunartitleUrls.get(lunar).digitalBmp;
        }
        // Drawing starts at i == lunar and repeats the same frame for every later index. Example:
        // 3 entries and lunar 1 draw it twice; if lunar is not below the count, nothing is drawn.
        for (int i = 0; i < lunarCount; i++) {
            if(i==lunar){
                bitmap_lunardate = SuanSum.bitmap_suofang(lunarBmp,getWidth(),getHeight());
            }
            if (bitmap_lunardate != null) {
                // bitmap1 goes at top-left and bottom-right, bitmap2 at the other two corners,
                // placed 30 px in from the right and bottom edges.
                canvas.drawBitmap(bitmap1, 0, 0, paint);
                canvas.drawBitmap(bitmap2, getWidth() - 30, 0, paint);
                canvas.drawBitmap(bitmap2, 0, getHeight() - 30, paint);
                canvas.drawBitmap(bitmap1, getWidth() - 30, getHeight() - 30, paint);
                canvas.drawBitmap(bitmap_lunardate, new Rect(0, 0, bitmap_lunardate.getWidth(), bitmap_lunardate.getHeight()), new Rect(offset, offset, getWidth() - offset,
                        getHeight() - offset), paint);
            }
        }

    }

}
