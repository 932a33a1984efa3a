/*
 * Renders a preview of one weather item inside a DragScaleView. On every onDraw it uses
 * MyApp.programNumber to pick one of seven pairs of static MyApp lists, reads the item at
 * selectedIndex, and cuts a sub-rectangle out of the first bitmap stored for that item. The
 * sub-rectangle depends on the item's effect index (2, 3 or anything else) and its exit style (0
 * to 4), measured from the item's stored width and height against the source bitmap's size. The
 * crop is then stretched into the view, inset 10 px at the top and left, on top of four corner
 * marker images. selectedIndex is fixed when the view is built; all other inputs are static MyApp
 * state read anew on each draw, so changes there appear on the next redraw.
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
 * Each instance previews one item. The seven branches in onDraw repeat one crop routine and differ
 * only in which MyApp list pair they read, so a change to the crop rules has to be made in all
 * seven to keep the programs consistent.
 */
public class TouchWeatherMove extends DragScaleView {
    /**
     * Position of the previewed item in the chosen WeatherURLList and weatherUrls lists. Only the
     * (Context, int) constructor sets it; views built by the other constructors, including
     * inflation from layout XML, preview the item at index 0. A value outside the list's range
     * makes onDraw draw nothing rather than throw, because the loop in each branch never matches
     * it.
     */
    private int selectedIndex = 0;
    /**
     * One Paint reused by every onDraw call instead of a new one per frame; its stroke width,
     * color, filtering and dither are set again at the top of onDraw.
     */
    private Paint paint = new Paint();
    /**
     * Application object cast to MyApp. The cast throws ClassCastException at construction if the
     * application class is not MyApp or a subclass of it. onDraw reads MyApp's shared lists
     * through static fields, not through this reference.
     */
    private MyApp led;

    /**
     * Builds a view for the item at index 0, since selectedIndex keeps its default.
     */
    public TouchWeatherMove(Context context) {
        super(context);
        led = (MyApp) context.getApplicationContext();
    }

    /**
     * Builds a view for the item at the given index. The index is not checked here; a negative
     * one, or one past the end of the chosen list, leaves the view blank on draw.
     */
    public TouchWeatherMove(Context context, int selectedIndex) {
        super(context);
        this.selectedIndex = selectedIndex;
        led = (MyApp) context.getApplicationContext();

    }

    /**
     * Constructor used when the view is inflated from layout XML. No attribute carries the index,
     * so it previews item 0.
     */
    public TouchWeatherMove(Context context, AttributeSet attrs) {
        super(context, attrs);
        led = (MyApp) context.getApplicationContext();
    }

    /**
     * Same as the XML constructor, but also passes a default style attribute on to DragScaleView;
     * it previews item 0 as well.
     */
    public TouchWeatherMove(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        led = (MyApp) context.getApplicationContext();
    }

    /**
     * Runs on every redraw. It first produces a crop in bmp3 from the selected program's item,
     * then draws the markers and the crop, but only when a crop was made. The list pair is chosen
     * fresh each time from MyApp.programNumber: 7, 6, 5, 4, 3 and 2 pick the numbered lists, and
     * any other value, including 0 or 1, falls to the unnumbered WeatherURLList and weatherUrls.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Stays null when the index is out of range or the exit style is not 0 to 4; the null
        // check at the end then skips all drawing, the corner markers included.
        Bitmap bmp3 = null;
        paint.setStrokeWidth(2); // 线宽2px
        paint.setColor(Color.RED);
        // Filtering smooths the crop when drawBitmap scales it from its own size into the view's
        // size; without it the stretch samples the nearest pixel and looks blocky.
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Both marker images are decoded from resources on every draw call, before it is known
        // whether a crop exists. mBitmap marks the top-left and bottom-right corners.
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scale);
        // Marker for the top-right and bottom-left corners.
        Bitmap scale1_Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scale1);
        // Crop the selected weather image according to its effect and exit style
        if (MyApp.programNumber == 7) {
            // The body runs at most once, for i equal to selectedIndex, so the loop acts as a
            // range check. An index of 0 on a one-item list proceeds, while an index of 3 on a
            // two-item list does nothing and bmp3 stays null.
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                if (i == selectedIndex) {
                    // Only the first bitmap of the entry's bmp list is cropped; an entry with an
                    // empty bmp list makes get(0) throw IndexOutOfBoundsException during drawing.
                    Bitmap source = MyApp.weatherUrls7.get(selectedIndex).bmp.get(0);
                    // Effect 2 starts the crop at the top and shifts its left edge across the
                    // source's width, so the source is expected to be at least as wide as the
                    // item.
                    if (MyApp.WeatherURLList7.get(selectedIndex).getEffectIndex() == 2) {
                        // Every createBitmap call below needs a rectangle with positive size that
                        // lies inside the source. Bitmap.createBitmap throws
                        // IllegalArgumentException otherwise, and that exception would escape
                        // onDraw.
                        switch (MyApp.WeatherURLList7.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // Takes the right-most strip one item wide, 10 px shorter than the
                                // item. Example: source 200x64 and item 128x64 give x = 200 - 128
                                // = 72 and a 128x54 crop covering columns 72 to 199.
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                // Starts three quarters of an item width in and runs to the
                                // source's right edge. With a 200 px wide source and a 128 px
                                // item, 128 / 4 * 3 = 96, so the crop is 104 px wide from x = 96.
                                // The division happens first, so an item width of 130 also gives
                                // 96, not 97.
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                // Starts half an item width in: a 128 px item on a 200 px source
                                // gives x = 64 and a 136 px wide crop to the right edge.
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                // Starts a quarter item width in: a 128 px item gives x = 32, so
                                // 168 of the 200 source columns are kept.
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                // Keeps the full source width at the item's height; the item
                                // height must not exceed the source height.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList7.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList7.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // Item-sized crop from the top-left corner; the source must be at
                                // least as large as the item in both directions.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // Height is the source height minus three quarters of the item
                                // height. Example: source 128x200 and item 128x64 give 64 / 4 * 3
                                // = 48, so the crop is 128x152.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList7.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                // Source height minus half the item height: the 128x200 source
                                // with a 64 px tall item gives a 168 px tall crop.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList7.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                // Source height minus a quarter of the item height: 200 - 16 = 184
                                // px tall for the same sizes.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList7.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                // Same rectangle as exit style 0 for this effect.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        // Any effect index other than 2 or 3 uses these crops. Each starts at the
                        // top-left corner and, unlike effect 2, trims the width from the right
                        // instead of from the left.
                        switch (MyApp.WeatherURLList7.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // Item-sized crop from the top-left corner, the same rectangle
                                // effect 3 uses for exit style 0.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList7.get(selectedIndex).getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // Width is the source width minus three quarters of the item
                                // width, kept from the left edge: a 200 px wide source and a 128
                                // px item give 200 - 96 = 104 px.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                // Source width minus half the item width: 200 - 64 = 136 px with
                                // the same sizes.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                // Source width minus a quarter of the item width: 200 - 32 = 168
                                // px.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList7.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                // Full source width at the item height, the same rectangle as
                                // effect 2 with exit style 4.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList7.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else if (MyApp.programNumber == 6) {
            // Program 6 repeats the program 7 rules on WeatherURLList6 and weatherUrls6; only the
            // list pair differs.
            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                if (i == selectedIndex) {
                    // Pixels come from weatherUrls6 at the same index, so that list must be at
                    // least as long as WeatherURLList6 for every index the loop can reach.
                    Bitmap source = MyApp.weatherUrls6.get(selectedIndex).bmp.get(0);
                    if (MyApp.WeatherURLList6.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList6.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // Right-hand strip 10 px short of the item height. Example: source
                                // 300x48 and item 100x48 give x = 200 and a 100x38 crop. An item
                                // height of 10 or less gives zero or negative height, and
                                // createBitmap throws.
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                // If the source is narrower than three quarters of the item width,
                                // the start column falls past the right edge: a 90 px source and a
                                // 128 px item give x = 96 and a width of -6, which createBitmap
                                // rejects.
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList6.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList6.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // A short source breaks this case: a source height of 40 and an
                                // item height of 64 give 40 - 48 = -8. Effect 3 with exit style 1
                                // therefore needs the source to be taller than three quarters of
                                // the item height.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList6.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList6.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList6.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        switch (MyApp.WeatherURLList6.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList6.get(selectedIndex).getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // Left-aligned width for exit style 1: a 300 px wide source and a
                                // 100 px item give 100 / 4 * 3 = 75 and a 225 px wide crop.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList6.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList6.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else if (MyApp.programNumber == 5) {
            // Program 5 applies the same crop rules to WeatherURLList5 and weatherUrls5.
            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {

                if (i == selectedIndex) {
                    // The bitmap comes from weatherUrls5 while sizes and styles come from
                    // WeatherURLList5, so both must describe the same item at selectedIndex.
                    Bitmap source = MyApp.weatherUrls5.get(selectedIndex).bmp.get(0);
                    if (MyApp.WeatherURLList5.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList5.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // x = source width - item width must not be negative, so for this
                                // exit style the source must be at least as wide as the item.
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                // Height is taken from the item, not the source, so a source
                                // shorter than the item makes this crop invalid.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList5.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList5.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList5.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList5.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList5.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        switch (MyApp.WeatherURLList5.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList5.get(selectedIndex).getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList5.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList5.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else if (MyApp.programNumber == 4) {
            // Program 4 uses WeatherURLList4 and weatherUrls4 with the same rules.
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {

                if (i == selectedIndex) {
                    // Same parallel-list requirement as the other programs, here between
                    // weatherUrls4 and WeatherURLList4.
                    Bitmap source = MyApp.weatherUrls4.get(selectedIndex).bmp.get(0);
                    if (MyApp.WeatherURLList4.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList4.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                // Integer division truncates before the multiply: an item width of
                                // 6 gives 6 / 4 * 3 = 3, so the crop starts at column 3 rather
                                // than at 4.5.
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList4.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList4.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // With a 64 px item on a 64 px tall source the crop is 64 - 48 =
                                // 16 px tall; the source must be taller than 48 px for a positive
                                // height.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList4.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList4.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList4.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        switch (MyApp.WeatherURLList4.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList4.get(selectedIndex).getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // A 128 px item on a 128 px wide source keeps 128 - 96 = 32
                                // columns from the left edge.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList4.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList4.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else if (MyApp.programNumber == 3) {
            // Program 3 uses WeatherURLList3 and weatherUrls3 with the same rules.
            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                if (i == selectedIndex) {
                    // First bitmap of the weatherUrls3 entry at the selected index is the crop
                    // source.
                    Bitmap source = MyApp.weatherUrls3.get(selectedIndex).bmp.get(0);
                    if (MyApp.WeatherURLList3.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList3.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList3.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList3.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                // Exit style 1 keeps the most rows trimmed from the bottom among
                                // exit styles 1 to 3: three quarters of the item height, versus a
                                // half for style 2 and a quarter for style 3.
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList3.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList3.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList3.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                        }
                    } else {
                        switch (MyApp.WeatherURLList3.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList3.get(selectedIndex).getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList3.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList3.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else if (MyApp.programNumber == 2) {
            // Program 2 uses WeatherURLList2 and weatherUrls2 with the same rules.
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                if (i == selectedIndex) {
                    // First bitmap of the weatherUrls2 entry at the selected index is the crop
                    // source.
                    Bitmap source = MyApp.weatherUrls2.get(selectedIndex).bmp.get(0);
                    if (MyApp.WeatherURLList2.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList2.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                // Example: an item exactly as wide as the source gives x = 0, so
                                // the strip covers the full width at 10 px less than the item
                                // height.
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList2.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList2.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList2.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList2.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList2.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        switch (MyApp.WeatherURLList2.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList2.get(selectedIndex).getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList2.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList2.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        } else {
            // Any programNumber other than 2 to 7 lands here and reads the unnumbered
            // WeatherURLList and weatherUrls.
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                if (i == selectedIndex) {
                    // First bitmap of the weatherUrls entry at the selected index is the crop
                    // source.
                    Bitmap source = MyApp.weatherUrls.get(selectedIndex).bmp.get(0);
                    // The effect index decides the crop's direction: 2 moves the left edge, 3
                    // trims the height, and any other value trims the width from the right.
                    if (MyApp.WeatherURLList.get(selectedIndex).getEffectIndex() == 2) {
                        switch (MyApp.WeatherURLList.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth(), 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight() - 10);
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4 * 3, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList.get(selectedIndex).getWidth() / 2, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                        }
                    } else if (MyApp.WeatherURLList.get(selectedIndex).getEffectIndex() == 3) {
                        switch (MyApp.WeatherURLList.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList.get(selectedIndex).getHeight() / 4 * 3);
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList.get(selectedIndex).getHeight() / 2);
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), source.getHeight() - MyApp.WeatherURLList.get(selectedIndex).getHeight() / 4);
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                        }

                    } else {
                        switch (MyApp.WeatherURLList.get(selectedIndex).getImg_style_exit()) {
                            case 0:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, MyApp.WeatherURLList.get(selectedIndex).getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 1:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4 * 3, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 2:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 2, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 3:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth() - MyApp.WeatherURLList.get(selectedIndex).getWidth() / 4, MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                            case 4:
                                bmp3 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), MyApp.WeatherURLList.get(selectedIndex).getHeight());
                                break;
                        }

                    }
                }
            }
        }

        // When no crop was made, nothing is drawn, not even the corner markers, so an out-of-range
        // index or an unknown exit style leaves the view blank.
        if (bmp3 != null) {
            // Markers are drawn first so that the crop, drawn last, covers them wherever they
            // overlap; mBitmap sits at the top-left corner.
            canvas.drawBitmap(mBitmap, 0, 0, paint);
            // Top-right marker, with its left edge 30 px in from the view's right edge.
            canvas.drawBitmap(scale1_Bitmap, getWidth() - 30, 0, paint);
            // Bottom-left marker, with its top edge 30 px above the view's bottom.
            canvas.drawBitmap(scale1_Bitmap, 0, getHeight() - 30, paint);
            // Bottom-right marker uses the same image as the top-left one, placed 30 px in from
            // both far edges.
            canvas.drawBitmap(mBitmap, getWidth() - 30, getHeight() - 30, paint);
            // Source rectangle covers the whole crop, so none of it is cut again when drawing.
            Rect rect1 = new Rect(0, 0, bmp3.getWidth(), bmp3.getHeight());
            // Destination runs from (10, 10) to the view's bottom-right corner. The crop is
            // stretched to fill the view less a 10 px top and left margin, without keeping its
            // aspect ratio. Example: a 128x54 crop in a 200x100 view is drawn into 190x90.
            Rect rect2 = new Rect(10, 10, getWidth(), getHeight());
            // Scaling from rect1 to rect2 happens here, smoothed by the paint's bitmap filtering.
            canvas.drawBitmap(bmp3, rect1, rect2, paint);
        }
    }
}
