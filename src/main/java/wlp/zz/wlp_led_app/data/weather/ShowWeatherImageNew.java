/*
 * Renders one zone's text into bitmaps for an LED screen and into the app-wide screen preview.
 * drawSubtitle is the entry point: it picks a layout path from the zone's effect code and
 * getAtWord flag, and each path replaces the frames in weatherUrl.bmp and their bordered copies in
 * weatherUrl.bmpPreview. drawSubtitle then writes the frame count, size and byte length back into
 * weaURL. Every path measures and draws through one Paint picked by setTypeface, and text drawn in
 * a scratch bitmap is shifted by blank-row scans so its ink sits vertically centred in a zone-high
 * frame.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.sql.db.WeatherURL;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * Holds the state for one zone: its settings (weaURL), the output lists (weatherUrl) and the
 * shared screen (screenUrl). The draw methods read these fields rather than taking parameters.
 */
public class ShowWeatherImageNew {

    private int index;
    /**
     * Measures and draws all text. It may be the app-wide MyApp.mPaint itself, so the size, colour
     * and bold set here also stay on that shared object.
     */
    private Paint paint;

    private AssetManager mgr ;

    /**
     * Zone settings: content, font, colour, effect and exit codes, and zone position and size.
     * drawSubtitle also writes the frame metadata back into it.
     */
    private WeatherURL weaURL;
    private ScreenUrl screenUrl;
    /**
     * Output holder: bmp receives the frames and bmpPreview receives copies that mCanvas marks
     * with a border, index for index.
     */
    private WeatherUrl weatherUrl;

    private Typeface typeface = null;

    public ShowWeatherImageNew(ImageView img, WeatherURL weaURL, WeatherUrl weatherUrl, AssetManager mgr,int index) {
        this.mgr = mgr;
        this.index = index;
        this.weaURL = weaURL;

        // Read once here, so a later replacement of MyApp.screenUrl is not seen by this instance.
        screenUrl = MyApp.screenUrl;
        this.weatherUrl = weatherUrl;

        // Must run before any measure or draw call, because paint stays null until setTypeface
        // assigns it.
        setTypeface();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void drawSubtitle() {
        // Created lazily at full screen size on the shared screenUrl, so every instance paints its
        // zone into the same bitmap, and nothing here clears it.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }

        // The AT paths draw each character rotated by -90 degrees; the other paths draw it
        // upright.
        if (weaURL.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }

        // The metadata below reads the frames the dispatch just made. A path that draws nothing,
        // for example for empty content, leaves the lists as they were, and an empty list ends the
        // call here.
        if (weatherUrl.bmp.size() == 0) {
            return;
        }

        // ImgSize starts as the width of the first frame; code 250 replaces it with that frame's
        // height.
        weaURL.setImg_style_count(weatherUrl.bmp.size());
        weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
        // For codes 255 and 252 the width is rounded up to whole groups of 8 pixels and multiplied
        // by the rows: a frame 100 wide and 16 high gives (100 + 7) / 8 = 13, times 16 = 208.
        if (weaURL.getImg_Style_effect() == 255) {
            weaURL.setImg_style_ImgLen((weaURL.getImg_style_ImgSize() + 7) / 8 * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 252) {
            weaURL.setImg_style_ImgLen((weaURL.getImg_style_ImgSize() + 7) / 8 * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 250) {
            weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
            // The row adds zone_x % 8, so a zone not starting on a multiple of 8 is counted from
            // the previous multiple: zone_x 5, width 20 and ImgSize 24 give (20 + 5 + 7) / 8 = 4,
            // times 24 = 96.
            weaURL.setImg_style_ImgLen((weaURL.getWidth()+(weaURL.getZone_x() % 8) + 7) / 8 * weaURL.getImg_style_ImgSize());
        } else {
            // pad the zone to whole bytes on both sides
            int pLen = (weaURL.getZone_x() % 8) ;
            // Example: zone_x 3 and width 20 give pLen 3; (3 + 20) % 8 = 7 adds 8 - 7 = 1, making
            // pLen 4, so ImgLen is (20 + 4) / 8 = 3 times the zone height.
            if(((weaURL.getZone_x() + weaURL.getWidth() ) % 8)!=0){
                pLen = pLen+(8 - ((weaURL.getZone_x() + weaURL.getWidth() ) % 8));
            }
            weaURL.setImg_style_ImgLen((weaURL.getWidth()+pLen)/ 8 * weaURL.getHeight());
        }
    }


    private void drawSubtitle_continueMoveLeftOrRight() {
        // Codes 255 and 252 need text; with empty content they fall to drawSubtitle_OtherEffect2,
        // which draws nothing for empty content. Code 250 reaches getEffectUp even with empty
        // content, and that method's own content check stops it.
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeft();
        } else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRight();
        } else if (weaURL.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    private void drawSubtitle_continueMoveLeftOrRightAT() {
        // Same choice as the upright dispatcher, except that code 250 also needs non-empty content
        // here. getEffectUp draws upright text in both dispatchers.
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeftAt();
        } else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRightAt();
        } else if (weaURL.getImg_Style_effect() == 250 && !weaURL.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();
        }
    }

    /**
     * Sets size and bold on the shared paint, then asks it for the ink bounds of str relative to a
     * baseline at y = 0. top is negative above the baseline and bottom is positive for descenders,
     * so callers use height() + bottom as a line step. The paint keeps these settings for the next
     * draw.
     */
    public Rect getWordWidthnew(String str, int fontsizeIndex, String songStr, AssetManager mgr) {
        paint.setTextSize(fontsizeIndex);
        paint.setColor(Color.RED);
        Rect rec = new Rect();
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }

        paint.getTextBounds(str, 0, str.length(), rec);
        return rec;
    }

    /**
     * Returns the row of the first pixel whose value is not 0, scanning from the top. With a width
     * of 10, the first such pixel at index 25 gives 25 / 10 = row 2. A bitmap with no ink returns
     * 0.
     */
    public static int getTopBlankLineIndex(Bitmap bm) {
        int j = 0;
        int[] bmpPixelColor = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(bmpPixelColor, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm
                .getHeight());
        // The loop walks the flat ARGB array, so j / width turns an index into its row.
        for (j = 0; j < bm.getHeight() * bm.getWidth(); j++) {
            if (bmpPixelColor[j] != 0) {
                return j / bm.getWidth();
            }

        }
        return 0;
    }

    /**
     * Returns one past the last row holding a non-zero pixel, scanning from the end, so the result
     * is an exclusive bottom: the last ink at index 47 in a width of 10 gives 4 + 1 = 5. With no
     * ink it returns the full height, so together with a top of 0 the whole bitmap counts as
     * content.
     */
    public static int getBottomBlankLineIndex(Bitmap bm) {
        int j = 0;
        int[] bmpPixelColor = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(bmpPixelColor, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm
                .getHeight());
        for (j = bm.getHeight() * bm.getWidth() - 1; j >= 0; j--) {
            if (bmpPixelColor[j] != 0) {
                return j / bm.getWidth() + 1;
            }
        }
        return bm.getHeight();
    }

    /**
     * Maps the zone's colour index 0 to 6 onto red, green, yellow, cyan, blue, magenta and white.
     * Any other index falls back to the same white as 6.
     */
    private int colorIndex2Color() {
        int screencolor = weaURL.getColorIndex();
        int color = Color.RED;
        switch (screencolor) {
            case 0:
                color = Color.rgb(0xff, 0x00, 0x00);
                break;
            case 1:
                color = Color.rgb(0x00, 0xff, 0x00);
                break;
            case 2:
                color = Color.rgb(0xff, 0xff, 0x00);
                break;
            case 3:
                color = Color.rgb(0x00, 0xff, 0xff);
                break;
            case 4:
                color = Color.rgb(0x00, 0x00, 0xff);
                break;
            case 5:
                color = Color.rgb(0xff, 0x00, 0xff);
                break;
            case 6:
                color = Color.rgb(0xff, 0xff, 0xff);
                break;
            default:
                color = Color.rgb(0xff, 0xff, 0xff);
                break;
        }
        return color;
    }


    /**
     * colorIndex is already an ARGB colour (every caller here passes colorIndex2Color()), and y is
     * the text baseline, not its top. Bold is set again because getWordWidthnew changes the same
     * paint.
     */
    public void drawTexttype(Canvas canvas, String str, int x, int y,
                             int colorIndex, int fontsizeIndex, String songStr, AssetManager mgr) {
        paint.setColor(colorIndex);
        paint.setTextSize(fontsizeIndex);
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        canvas.drawText(str, x, y, paint);
    }

    /**
     * Returns the strip length the AT paths need: one line step (content height + bottom + 2) per
     * character, so 5 characters with height 14 and bottom 3 give 5 * 19 = 95. Before counting, it
     * recycles and clears weatherUrl.bmp, and the AT paths then add their frame without clearing.
     * For empty content or a zone width of 0 or less it returns 0 and leaves the list untouched.
     */
    private int getAtContinueMoveLeftLen() {
        String content = weaURL.getContent();
        int outlen = 0;
        Rect contentRec = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        if (!content.equals("") && weaURL.getWidth() > 0) {
            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                if (!weatherUrl.bmp.get(i).isRecycled()) {
                    weatherUrl.bmp.get(i).recycle();
                }
            }
            weatherUrl.bmp.clear();

             outlen = 0;
            for (int j = 0; j < content.length(); ) {
                String str = content.substring(j, j + 1);
                getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

                // contentRec is measured on the whole content, so each character adds the same
                // step.
                outlen += (contentRec.height() + contentRec.bottom + 2) ;

                j++;
            }
        }
        return outlen;
    }

    /**
     * Lays content out left to right in zone-sized pages. When isSingle (the getMultiLine value)
     * is true, characters wrap to new lines and a page is closed once the baseline passes the zone
     * height. Otherwise each page holds one line, and each overflow closes the page. Every page is
     * drawn in a scratch bitmap, then centred into one zone-sized bitmap for weatherUrl.bmp and
     * one for weatherUrl.bmpPreview.
     */
    private void drawSubtitle_OtherEffect2() {
        boolean isSingle = weaURL.getMultiLine();
        String content = weaURL.getContent();
        if (!content.equals("") && weaURL.getWidth() > 0) {
            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                try {
                    weatherUrl.bmp.get(i).isRecycled();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both lists are emptied together so bmp and bmpPreview stay aligned page for page.
            weatherUrl.bmp.clear();
            weatherUrl.bmpPreview.clear();

            int height = weaURL.getHeight();
            Rect contentRec = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int y;
            // In wrapping mode the first baseline is one line down. The other mode sets y to
            // contentRec.height() before each draw.
            if (isSingle) {
                y = contentRec.height() + contentRec.bottom;
            } else {
                y=(height- contentRec.height())/2;//contentRec 多了一部分bottom值
            }
            // The scratch page is 108 rows taller than the zone, so ink below the zone height is
            // still captured before centring.
            Bitmap bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            Bitmap bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bm1);
            Bitmap bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bm2);
            int x = 0;
            for (int j = 0; j < content.length(); ) {
                String str = content.substring(j, j + 1);
                Rect rec = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                int zoom = 1;
                // If the first character alone is wider than the zone, the loop ends at once, and
                // the code after it still adds one blank page.
                if (j == 0) {
                    if (x + rec.width() + rec.left > weaURL.getWidth()) {
                        break;
                    }
                }

                    if (isSingle) {
                        // Wrap test: with a zone width of 64, x = 60 and a character of width 7
                        // with left 1, 60 + 7 + 1 = 68 > 64. So x returns to 0 and y moves down by
                        // one line step plus 2.
                        if (x + rec.width() + rec.left > weaURL.getWidth()) {
                            x = 0;
                            y += contentRec.height() + contentRec.bottom + 2;
                            // Once the new baseline lies below the zone height, the page so far is
                            // closed. The character that caused this is then drawn on the new page
                            // at the first baseline.
                            if(y>weaURL.getHeight()) {
                                int topblankline = getTopBlankLineIndex(bm);
                                int bottomblankline = getBottomBlankLineIndex(bm);// 有效果的最后一行
                                // The shift -top + (height - ink rows) / 2 centres the ink. With
                                // top 5 and bottom 21 in a zone 32 high, the shift is -5 + (32 -
                                // 16) / 2 = 3, placing rows 5 to 20 at 8 to 23.
                                // getImg_style_adjustTop() then moves the result further.
                                canvas1.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                                canvas2.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                                weatherUrl.bmp.add(bm1);
                                weatherUrl.bmpPreview.add(bm2);
                                // New bitmaps are needed because the lists now hold the closed
                                // ones, and drawing on the old canvases would change pages already
                                // stored.
                                bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                                canvas = new Canvas(bm);//y已经变了，排除最后一行，前面几行
                                bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                                canvas1 = new Canvas(bm1);
                                bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                                canvas2 = new Canvas(bm2);
                                y=contentRec.height() + contentRec.bottom ;
                            }
                        }
                    } else {//单行不换行
                        // In one-line mode an overflow closes the page, and the character starts
                        // the next page at x = 0.
                        if (x + rec.width() + rec.left > weaURL.getWidth()) {

                            int topblankline = getTopBlankLineIndex(bm);
                            int bottomblankline = getBottomBlankLineIndex(bm);// 有效果的最后一行
                            canvas1.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                            canvas2.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                            weatherUrl.bmp.add(bm1);
                            weatherUrl.bmpPreview.add(bm2);
                            bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bm);
                            bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas1 = new Canvas(bm1);
                            bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas2 = new Canvas(bm2);
                            x = 0;
                        }
                        y=contentRec.height();
                    }


                    drawTexttype(canvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                    // Advance by the glyph's right edge plus a one-pixel gap: width 7 with left 1
                    // moves x by 9.
                    x += rec.width() + rec.left + 1 * zoom;

                j++;
            }
            // The last page is closed after the loop, so content that fits on one page yields
            // exactly one frame.
            int bm_topBlankLineIndex = getTopBlankLineIndex(bm);
            int bm_bottomBlankLineIndex = getBottomBlankLineIndex(bm);
            canvas1.drawBitmap(bm, 0, (0 - bm_topBlankLineIndex)
                    + (weaURL.getHeight() - (bm_bottomBlankLineIndex - bm_topBlankLineIndex)) / 2+weaURL.getImg_style_adjustTop(), null);
            canvas2.drawBitmap(bm, 0, (0 - bm_topBlankLineIndex)
                    + (weaURL.getHeight() - (bm_bottomBlankLineIndex - bm_topBlankLineIndex)) / 2+weaURL.getImg_style_adjustTop(), null);
            weatherUrl.bmp.add(bm1);
            weatherUrl.bmpPreview.add(bm2);

            // Only the first page is shown in the preview, drawn into the zone's rectangle on the
            // shared screen bitmap.
            Canvas c = new Canvas(screenUrl.previewBmp);
            Rect rect2 = new Rect();
            rect2.left = weaURL.getZone_x();
            rect2.top = weaURL.getZone_y() ;
            rect2.right = rect2.left + weaURL.getWidth();
            rect2.bottom = rect2.top + weaURL.getHeight() ;

            Bitmap bitmap=weatherUrl.bmpPreview.get(0);
            // The border goes onto the stored bmpPreview page itself; the matching bmp frame is
            // left without it.
            mCanvas(bitmap);
            try {
                c.drawBitmap(bitmap, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect2, null);
            }catch (Exception e){
                e.printStackTrace();
            }
            
        }

    }

    /**
     * Pages are laid out as in drawSubtitle_OtherEffect2, but each character is drawn with the
     * canvas rotated by -90 degrees about (x, x). bmp and bmpPreview receive the pages.
     */
    private void drawSubtitle_atOtherEffect2() {
        boolean isSingle = weaURL.getMultiLine();
        String content = weaURL.getContent();
        if (!content.equals("") && weaURL.getWidth() > 0) {
            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                weatherUrl.bmp.get(i).isRecycled();
            }
            weatherUrl.bmp.clear();
            weatherUrl.bmpPreview.clear();

            int width = weaURL.getWidth();
            int height = weaURL.getHeight();
            Rect contentRec = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

            Bitmap bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            Bitmap bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bm1);
            Bitmap bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bm2);


            // x is the column of the current line and also the rotation pivot. y runs along the
            // zone width, and each character advances it by one line step plus 2 before it is
            // drawn.
            int x = contentRec.height() + contentRec.bottom;
            int y = 0;
            // Matches exactly one character in the CJK Unified Ideographs block; other characters
            // are centred within the line step below.
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
            for (int j = 0; j < content.length(); ) {
                String str = content.substring(j, j + 1);
                Rect rec = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                if (j == 0) {
                    if (y + rec.height() + rec.bottom > weaURL.getWidth()) {
                        break;
                    }
                }

                    if (isSingle) {
                        // A line is full when one more step would pass the zone width. The next
                        // line moves x on by a step and resets y to 0, and a page is closed once x
                        // passes the zone height.
                        if (y + contentRec.height() + contentRec.bottom + 2 + rec.bottom > weaURL.getWidth()) {
                            x += contentRec.height() + contentRec.bottom + 2;
                            y = 0;
                            if(x>weaURL.getHeight()){
                                int topblankline = getTopBlankLineIndex(bm);
                                int bottomblankline = getBottomBlankLineIndex(bm);// 有效果的最后一行
                                canvas1.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                                canvas2.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                                weatherUrl.bmp.add(bm1);
                                weatherUrl.bmpPreview.add(bm2);
                                bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                                canvas = new Canvas(bm);
                                bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                                canvas1 = new Canvas(bm1);
                                bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                                canvas2 = new Canvas(bm2);
                                x = contentRec.height() + contentRec.bottom;
                            }
                        }
                    } else {
                        if (y + contentRec.height() + contentRec.bottom + 2 + rec.bottom > weaURL.getWidth()) {

                            int topblankline = getTopBlankLineIndex(bm);
                            int bottomblankline = getBottomBlankLineIndex(bm);// 有效果的最后一行
                            canvas1.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                            canvas2.drawBitmap(bm, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
                            weatherUrl.bmp.add(bm1);
                            weatherUrl.bmpPreview.add(bm2);
                            bm = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bm);
                            bm1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas1 = new Canvas(bm1);
                            bm2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            canvas2 = new Canvas(bm2);
                            y = 0;
                        }
                    }
                    int all_height = contentRec.height() + contentRec.bottom;
                    int my_height = rec.height() + rec.bottom;
                    int hh = (all_height - my_height) / 2;
                    int offy = rec.height();
                    // each character is drawn rotated to run vertically
                    canvas.rotate(-90, x, x);
                    y = y + (contentRec.height() + contentRec.bottom) + 2;
                    Matcher m = p.matcher(str);
                    if (m.matches()) {
                        drawTexttype(canvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                    } else {
                        // A non-ideograph is shifted by half the difference between the line step
                        // and its width: a step of 19 and a width of 7 give (19 - 7) / 2 = 6.
                        drawTexttype(canvas, str, x + (contentRec.height() + contentRec.bottom - rec.width()) / 2, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                    }
                    // Rotating back by 90 about the same pivot (x, x) undoes the -90 turn, so each
                    // character starts from the unrotated canvas.
                    canvas.rotate(90, x, x);

                j++;
            }
            // As in the upright layout, the last page is closed after the loop.
            int bm_topBlankLineIndex = getTopBlankLineIndex(bm);
            int bm_bottomBlankLineIndex = getBottomBlankLineIndex(bm);
            canvas2.drawBitmap(bm, 0, (0 - bm_topBlankLineIndex)
                    + (weaURL.getHeight() - (bm_bottomBlankLineIndex - bm_topBlankLineIndex)) / 2+weaURL.getImg_style_adjustTop(), null);
            canvas1.drawBitmap(bm, 0, (0 - bm_topBlankLineIndex)
                    + (weaURL.getHeight() - (bm_bottomBlankLineIndex - bm_topBlankLineIndex)) / 2+weaURL.getImg_style_adjustTop(), null);
            weatherUrl.bmp.add(bm1);
            weatherUrl.bmpPreview.add(bm2);

            // The preview draws bm2, the bmpPreview copy of the last page closed, after mCanvas
            // adds its border.
            Canvas c = new Canvas(MyApp.screenUrl.previewBmp);
            Rect rect2 = new Rect();
            rect2.left = weaURL.getZone_x();
            rect2.top = weaURL.getZone_y() ;
            rect2.right = rect2.left + weaURL.getWidth() ;
            rect2.bottom = weaURL.getZone_y() + weaURL.getHeight() ;

            Bitmap bitmap=weatherUrl.bmp.get(0);
            mCanvas(bm2);
            try {
                c.drawBitmap(bm2, new Rect(0, 0,weaURL.getWidth(), weaURL.getHeight()), rect2, null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
    /**
     * Picks the paint from the font name: SANS, SERIF and MONOSPACE each get a new paint with that
     * family, and any other name reuses MyApp.mPaint. A null or empty name first falls to the
     * shared paint and is then replaced by a new monospace paint. FILTER_BITMAP_FLAG turns on
     * bitmap filtering for the new paints.
     */
    public void setTypeface(){
         String zitixinxi = weaURL.getSong();
        if ("SANS".equals(zitixinxi)) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface
                    .create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if ("SERIF".equals(zitixinxi)) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface
                    .create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if ("MONOSPACE".equals(zitixinxi)) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface
                    .create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {

            paint = MyApp.mPaint ;
        }

        if (zitixinxi == null || zitixinxi.equals("")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface
                    .create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
    }

    /**
     * Builds one wide strip for code 255, with the text at the left followed by a blank run. The
     * run width follows the exit code: 0 gives the zone width, 1 three quarters, 2 half, 3 a
     * quarter, and any other code none. A zone 64 wide with exit 1 gives 64 / 4 * 3 = 48, so text
     * 100 wide makes a strip of 48 + 100 + 10 = 158.
     */
    private void getEffectLeft() {
        int xx = 0;
        int exit=weaURL.getImg_style_exit();
        if (exit == 0) {
            xx = weaURL.getWidth();
        } else if (exit == 1) {
            xx = weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            xx = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            xx = weaURL.getWidth() / 2;
            xx = xx / 2;
        }
        int yy = 0;
        Rect rec3 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        xx = xx + rec3.width() + 10;
        yy += rec3.height();
        // The baseline is the text's ink height, so the ink starts near the top of the scratch
        // bitmap; the blank-row scans then move it to the centre.
        yy = rec3.height();
        Bitmap bmTemp = Bitmap.createBitmap(xx, weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
        Canvas cc = new Canvas(bmTemp);
        drawTexttype(cc, weaURL.getContent(), 0, yy, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

        int topblankline = getTopBlankLineIndex(bmTemp);
        int bottomblankline = getBottomBlankLineIndex(bmTemp);// 有效果的最后一行
        Bitmap bmTp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas ccc = new Canvas(bmTp);
        ccc.drawBitmap(bmTemp, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
        Bitmap bmpp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc2 = new Canvas(bmpp);
        cc2.drawBitmap(bmTemp, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
        // bmTemp has already been copied into both frames, so it is freed here.
        bmTemp.recycle();
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            weatherUrl.bmp.get(i).isRecycled();
        }
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmp.add(bmTp);
        weatherUrl.bmpPreview.add(bmpp);
        mCanvas(bmpp);
        // 预览图
        Canvas c = new Canvas(screenUrl.previewBmp);
        // The preview shows only the first zone-width part of the strip, where the text begins.
        c.drawBitmap(bmpp, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);
    }

    /**
     * Builds the code-255 strip with rotated characters. Its length is the character steps from
     * getAtContinueMoveLeftLen plus the blank run for the exit code, and its height is one line
     * step until it is centred into zone-high frames. Returns without drawing when the step length
     * is 0.
     */
    private void getEffectLeftAt() {
        int atlen = getAtContinueMoveLeftLen();
        if (atlen == 0) {
            return;
        }
        int xx = 0;
        int exit=weaURL.getImg_style_exit();
        if (exit == 0) {
            xx = weaURL.getWidth();
        } else if (exit == 1) {
            xx =  weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            xx =  weaURL.getWidth() / 2;
        } else if (exit == 3) {
            xx =  weaURL.getWidth() / 2;
            xx = xx / 2;
        }

        xx = atlen + xx;
        String content = weaURL.getContent();
        Rect contentRec = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        Bitmap bm = Bitmap.createBitmap(xx, contentRec.height() + contentRec.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // x = contentRec.height() is the column where each rotated character is drawn. y starts
        // one height along the strip and moves on by a line step per character.
        int x = contentRec.height();
        int y = contentRec.height();
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        for (int j = 0; j < content.length(); ) {
            String str = content.substring(j, j + 1);
            Rect rec = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

            canvas.rotate(-90, x, y);
            Matcher m = p.matcher(str);
            if (m.matches()) {
                drawTexttype(canvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            } else {
                // A non-ideograph is centred using x, the content height: height 14 and width 6
                // move it (14 - 6) / 2 = 4 along.
                drawTexttype(canvas, str, x + (x - rec.width()) / 2, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            y = y + contentRec.height() + contentRec.bottom + 2;
            canvas.rotate(90, x, y);
            j++;
        }

        // As in the other paths, both frames get the ink centred by the blank-row scans plus
        // adjustTop.
        int top = getTopBlankLineIndex(bm);
        int bottom = getBottomBlankLineIndex(bm);
        Bitmap bmpTemp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmpPreviewTemp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc2 = new Canvas(bmpTemp);
        Canvas previewBmp = new Canvas(bmpPreviewTemp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        cc2.drawBitmap(bm, 0, (0 - top)
                + (weaURL.getHeight() - (bottom - top)) / 2+weaURL.getImg_style_adjustTop(), null);
        previewBmp.drawBitmap(bm, 0, (0 - top)
                + (weaURL.getHeight() - (bottom - top)) / 2+weaURL.getImg_style_adjustTop(), null);
        // getAtContinueMoveLeftLen already recycled and cleared weatherUrl.bmp, so this frame
        // becomes its only entry.
        weatherUrl.bmp.add(bmpTemp);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(bmpPreviewTemp);

        // 预览图
        Canvas cfst2 = new Canvas(screenUrl.previewBmp);
        mCanvas(bmpPreviewTemp);
        cfst2.drawBitmap(bmpPreviewTemp, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);
        // bm is freed only after both frames and the preview have been drawn from it.
        bm.recycle();
    }

    /**
     * Builds the strip for code 252. The blank-run widths per exit code are the same as in
     * getEffectLeft, but the blank run comes before the text.
     */
    private void getEffectRight() {
        int xx = 0;
        int exit=weaURL.getImg_style_exit();
        if (exit == 0) {
            xx =  weaURL.getWidth();
        } else if (exit == 1) {
            xx =  weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            xx =  weaURL.getWidth() / 2;
        } else if (exit == 3) {
            xx =  weaURL.getWidth() / 2;
            xx = xx / 2;
        }

        int leadIn = xx;
        int yy = 0;
        Rect rec3 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        // Example: a 48-pixel blank and text 100 wide give a strip 158 wide, with the text drawn
        // from x = 48.
        xx = xx + rec3.width() + 10;
        yy += rec3.height();

        yy = rec3.height();
        Bitmap bmTemp = Bitmap.createBitmap(xx, weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
        Canvas cc = new Canvas(bmTemp);
        // Unlike getEffectLeft, the text starts after the blank space at x = leadIn.
        drawTexttype(cc, weaURL.getContent(), leadIn, yy, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

        int topblankline = getTopBlankLineIndex(bmTemp);
        int bottomblankline = getBottomBlankLineIndex(bmTemp);// 有效果的最后一行
        Bitmap bmTp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas ccc = new Canvas(bmTp);
        ccc.drawBitmap(bmTemp, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
        Bitmap bmpp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc2 = new Canvas(bmpp);
        cc2.drawBitmap(bmTemp, 0, (0 - topblankline) + (weaURL.getHeight() - (bottomblankline - topblankline)) / 2+weaURL.getImg_style_adjustTop(), null);
        // Earlier frames are recycled before the list is cleared, so any other reference to an old
        // frame can no longer be drawn.
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            if (!weatherUrl.bmp.get(i).isRecycled()) {
                weatherUrl.bmp.get(i).recycle();
            }
        }
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();


        weatherUrl.bmp.add(bmTp);
        weatherUrl.bmpPreview.add(bmpp);
        mCanvas(bmpp);

        // 预览图
        Canvas c = new Canvas(screenUrl.previewBmp);
        // The source rectangle starts at leadIn, so the preview shows the text rather than the blank
        // lead-in.
        c.drawBitmap(bmpp, new Rect(leadIn, 0, weaURL.getWidth() + leadIn, weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);
        bmTemp.recycle();
    }

    /**
     * Builds the code-252 strip with rotated characters: a blank run for the exit code, then the
     * character steps from getAtContinueMoveLeftLen, one line step high, before centring into
     * zone-high frames. Returns without drawing when the step length is 0.
     */
    private void getEffectRightAt() {
        int atlen = getAtContinueMoveLeftLen();
        if (atlen == 0) {
            return;
        }
        int xx = 0;
        int exit=weaURL.getImg_style_exit();
        if (exit == 0) {
            xx = weaURL.getWidth();
        } else if (exit == 1) {
            xx =  weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            xx = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            xx =  weaURL.getWidth() / 2;
            xx = xx / 2;
        }

        int leadIn = xx;
        xx = atlen + xx;

        String content = weaURL.getContent();
        Rect contentRec = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        Bitmap bm = Bitmap.createBitmap(xx, contentRec.height() + contentRec.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        int x = contentRec.height();
        // The first character starts leadIn further along, leaving the blank lead-in ahead of the
        // text. The preview below starts its source rectangle at leadIn to match.
        int y = x+leadIn;
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        for (int j = 0; j < content.length(); ) {
            String str = content.substring(j, j + 1);
            Rect rec = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int all_height = contentRec.height() + contentRec.bottom;
            int my_height = rec.height() + rec.bottom;
            int hh = (all_height - my_height) / 2;
            int offy = rec.height();

            // Both this rotation and the turn back pivot on (x, x), so they cancel, and each
            // character starts from the unrotated canvas.
            canvas.rotate(-90, x, x);
            Matcher m = p.matcher(str);
            if (m.matches()) {
                drawTexttype(canvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            } else {
                drawTexttype(canvas, str, x + (x - rec.width()) / 2, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            y = y + contentRec.height() + contentRec.bottom + 2;
            canvas.rotate(90, x, x);
            j++;
        }

        int top = getTopBlankLineIndex(bm);
        int bottom = getBottomBlankLineIndex(bm);
        Bitmap bmpTemp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmpPreviewTemp = Bitmap.createBitmap(xx, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc2 = new Canvas(bmpTemp);
        Canvas previewBmp = new Canvas(bmpPreviewTemp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        cc2.drawBitmap(bm, 0, (0 - top)
                + (weaURL.getHeight() - (bottom - top)) / 2+weaURL.getImg_style_adjustTop(), null);
        previewBmp.drawBitmap(bm, 0, (0 - top)
                + (weaURL.getHeight() - (bottom - top)) / 2+weaURL.getImg_style_adjustTop(), null);
        // getAtContinueMoveLeftLen already emptied bmp; bmpPreview is cleared here before its
        // single entry is added.
        weatherUrl.bmp.add(bmpTemp);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(bmpPreviewTemp);


        // 预览图
        Canvas cfst2 = new Canvas(screenUrl.previewBmp);
        mCanvas(bmpPreviewTemp);
        cfst2.drawBitmap(bmpPreviewTemp, new Rect(leadIn, 0, weaURL.getWidth() + leadIn, weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);
        bm.recycle();
    }

    /**
     * Lays the whole content out upright in lines of the zone width, inside one tall frame. The
     * frame height is the text block (never less than the zone height) plus yy blank rows from the
     * exit code: 0 gives the zone height, 1 three quarters, 2 half, 3 a quarter, and 4 or any
     * other code none.
     */
    private void getEffectUp() {
        int xx = 0;
        int yy = 0;
        int exit=weaURL.getImg_style_exit();
        if (exit == 0) {
            yy = weaURL.getHeight();
        } else if (exit == 1) {
            yy = weaURL.getHeight() / 4 * 3;
            xx = weaURL.getHeight() / 4;
        } else if (exit == 2) {
            yy = weaURL.getHeight() / 2;
            xx = weaURL.getHeight() / 2;
        } else if (exit == 3) {
            yy = weaURL.getHeight() / 4;
            xx = weaURL.getHeight() / 4 * 3;
        } else if (exit == 4) {
            xx = weaURL.getHeight();
        }


        Rect rec3 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int wlen = rec3.width();
        int hlen = rec3.height()+2;
        int width = weaURL.getWidth();
        // A zone width of 0 or less returns before the division below and leaves the lists as they
        // were.
        if (width <= 0) {
            return;
        }
        // rows is the text width divided by the zone width, rounded up. 300 pixels in a 128-wide
        // zone give 3 rows, which with hlen 16 is 48 pixels of height. The result is never less
        // than the zone height.
        int rows = (wlen/width) +(wlen%width==0?0:1);
        int bmpHeight = rows*hlen;
        bmpHeight = (bmpHeight<weaURL.getHeight()?weaURL.getHeight():bmpHeight);

        String content = weaURL.getContent();

        if (!content.equals("") && weaURL.getWidth() > 0) {

            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                try {
                    if (!weatherUrl.bmp.get(i).isRecycled()) {
                        weatherUrl.bmp.get(i).recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            weatherUrl.bmp.clear();
            weatherUrl.bmpPreview.clear();

            int height = bmpHeight;
            Rect contentRec = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int y = contentRec.height();
            int x = 0;
            // The text is drawn from the top, so the yy added rows give blank space below the text
            // block.
            Bitmap bm = Bitmap.createBitmap(weaURL.getWidth(), yy+height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(), yy + height, Bitmap.Config.ARGB_8888);
        	Canvas cc = new Canvas(bitmap);
            for (int j = 0; j < content.length(); ) {
                String str = content.substring(j, j + 1);
                Rect rec = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                if (j == 0) {
                    // A first character wider than the zone ends the loop, and one empty frame is
                    // still added.
                    if (x + rec.width() + rec.left > weaURL.getWidth())
                        break;
                }

                    if (x + rec.width() + rec.left > weaURL.getWidth()) {
                        x = 0;
                        // Lines move down by contentRec.height() + 2, the same step as hlen above.
                        y += contentRec.height() + 2;

                    }

                // The same text goes onto both bitmaps so the frame and its preview copy match;
                // only the preview copy gets the border below.
                drawTexttype(canvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                drawTexttype(cc, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                    // No gap is added between characters here, unlike drawSubtitle_OtherEffect2.
                    x += rec.width() + rec.left  ;
                j++;
            }

            weatherUrl.bmp.add(bm);
            weatherUrl.bmpPreview.add(bitmap);

            Rect rect2 = new Rect();
            rect2.left = weaURL.getZone_x();
            rect2.top = weaURL.getZone_y() ;
            rect2.right = rect2.left + weaURL.getWidth() ;
            // The preview height is the zone height, the same as the source window.
            rect2.bottom = rect2.top + weaURL.getHeight();

            // bitmap1 is the same object as bitmap, so the border drawn by mCanvas stays in the
            // stored preview.
            Bitmap bitmap1=weatherUrl.bmpPreview.get(0);
            Canvas c = new Canvas(screenUrl.previewBmp);
            mCanvas(bitmap1);
            try {
                // Only the top zone-high window of the tall frame is shown in the preview.
                c.drawBitmap(bitmap1, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect2, null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Opens a canvas on the bitmap and passes it to SuanSum.setBitmapBorder, so whatever that
     * draws is written into the bitmap itself and stays there.
     */
    private void mCanvas(Bitmap bitmap){
        Canvas canvas=new Canvas(bitmap);
        SuanSum.setBitmapBorder(canvas);
    }

}
