/*
 * Renders a weather zone's text into bitmaps for an LED screen program. drawSubtitle is the entry
 * point: it picks a drawing routine from the zone's effect code and from whether characters are
 * rotated. Each routine that draws refills weatherUrl.bmp with output pages and
 * weatherUrl.bmpPreview with matching copies, and paints one page into the shared screen preview
 * at the zone's position. All text goes through one Paint built by setTypeface in the constructor,
 * measured by getWordWidthnew and drawn by drawTexttype; most routines then centre the ink
 * vertically using the blank-row scanners. Afterwards drawSubtitle writes page count and size
 * figures, taken from the first page, back into weaURL.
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

import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.sql5.db5.WeatherURL5;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowWeatherImageNew5 {

    private int index;
    /**
     * The application-wide screen description from MyApp; every drawing routine paints into its
     * previewBmp, so all zones share one preview image.
     */
    private ScreenUrl screenUrl;
    /**
     * Zone settings (content, size, position, font, effect codes) read by every routine, and also
     * written by drawSubtitle with the resulting image size figures.
     */
    private WeatherURL5 weaURL;
    /**
     * Holds the output lists bmp and bmpPreview; a routine that gets past its content check
     * replaces their contents, and drawSubtitle reads bmp afterwards.
     */
    private WeatherUrl weatherUrl;


    /**
     * Shared drawing pen; it may be the application-wide MyApp.mPaint, in which case the size,
     * color and bold changes made here also change that shared object.
     */
    private Paint paint;
    private Typeface typeface = null;
    private AssetManager mgr;


    /**
     * setTypeface must run here because getWordWidthnew and drawTexttype expect paint to be set;
     * weaURL is assigned before that call because setTypeface reads its font name.
     */
    public ShowWeatherImageNew5(ImageView imageView, WeatherURL5 weaURL, WeatherUrl url, AssetManager mgr, int i) {
        this.mgr = mgr;
        this.index = i;
        this.weaURL = weaURL;
        screenUrl = MyApp.screenUrl;
        this.weatherUrl = url;
        //生成paint
        setTypeface();

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 设置预览图
     */
    public void drawSubtitle() {
        // The preview bitmap is created at full screen size the first time it is missing and
        // reused afterwards, so zones accumulate on it.
        if (screenUrl.previewBmp == null)
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        // Rotated-character mode and normal mode have separate routine sets, and each set branches
        // again on the effect code.
        if (weaURL.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // With no pages the size fields below keep their previous values; every figure below
        // relies on bmp.get(0) existing.
        if (weatherUrl.bmp.size() == 0)

            return;
        // ImgSize first holds the first page's width; the 250 branch overwrites it with the page
        // height.
        weaURL.setImg_style_count(weatherUrl.bmp.size());
        weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
        // For the horizontal scroll codes, the row length is the page width rounded up to whole
        // 8-pixel groups, times the page height: a 100x16 page gives (100+7)/8=13 and 13*16=208.
        if (weaURL.getImg_Style_effect() == 255) {
            int actWidth = weaURL.getImg_style_ImgSize() + 7;
            weaURL.setImg_style_ImgLen(actWidth / 8 * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 252) {
            int actWidth = weaURL.getImg_style_ImgSize() + 7;
            weaURL.setImg_style_ImgLen(actWidth / 8 * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 250) {
            // Effect 250 measures the page height, since its pages are as tall as the wrapped text
            // plus exit rows, and uses the zone's x offset within an 8-pixel group as leading
            // padding: zone_x 3 with width 64 gives (3+64+7)/8=9 groups per row.
            weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
            int actWidth = weaURL.getZone_x() % 8/* 高位预留的空余空间*/ + weaURL.getWidth() + 7;
            weaURL.setImg_style_ImgLen(actWidth / 8 * weaURL.getImg_style_ImgSize());
        }
        //计算出实际的BMP长度
        else {
            //高位预留的空余空间
            int lenH = weaURL.getZone_x() % 8;
            // Pads both ends so each row spans whole 8-pixel groups aligned to screen x. With
            // zone_x 3 and width 20, lenH is 3, then (3+20)%8=7 adds 1, giving actWidth 24, which
            // is 3 groups per row, times the zone height.
            if ((weaURL.getZone_x() + weaURL.getWidth()) % 8 != 0) {
                lenH += (8 - (weaURL.getZone_x() + weaURL.getWidth()) % 8);
            }
            int actWidth = lenH + weaURL.getWidth();
            weaURL.setImg_style_ImgLen(actWidth / 8 * weaURL.getHeight());
        }
    }

    /**
     * 特效为连续
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        // The continuous scroll routines need non-empty content; empty content with 255 or 252
        // falls through to the paged routine, which draws nothing for empty content.
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeft();
        }else if(weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRight();
        }else if (weaURL.getImg_Style_effect() == 250) {
            // Upward scroll is chosen for 250 whatever the content; getEffectUp does its own empty
            // check.
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    /**
     * The same dispatch for rotated characters, except that the upward branch also requires
     * content; the upward routine draws characters unrotated.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeftAt();
        }else if(weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRightAt();
        }
        else if (weaURL.getImg_Style_effect() == 250 && !weaURL.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();
        }
    }

    /**
     * 获取字符的边界
     */
    public Rect getWordWidthnew(String editSize, int fontSizeId, String font, AssetManager mgr) {

        // Measuring sets the shared Paint to red, so any later drawing must set its own color, as
        // drawTexttype does.
        paint.setTextSize(fontSizeId);
        paint.setColor(Color.RED);

        Rect rect = new Rect();
        // Measuring and drawing apply the same weaURL bold flag, so measured bounds match what is
        // drawn.
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // Bounds are relative to the baseline: top is negative above it and bottom is the descent
        // below, which is why routines use height()+bottom as a full line height.
        paint.getTextBounds(editSize, 0, editSize.length(), rect);

        return rect;
    }

    /**
     * 计算一个图片上空的像素点
     */
    public static int getTopBlankLineIndex(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The whole bitmap is read into one array in row order, so index / width gives the row.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Scans from the first pixel; any non-zero ARGB value counts as ink, and a fully
        // transparent bitmap returns 0.
        for (int i = 0; i < width * height; i++) {
            if (pixels[i] != 0) {
                return i / width;
            }
        }

        return 0;
    }

    /**
     * 计算一个图片下局的像素点
     */
    public static int getBottomBlankLineIndex(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Scans backwards and returns one past the last ink row, so bottom minus the top index is
        // the ink height; a blank bitmap returns the full height.
        for (int i = width * height - 1; i >= 0; i--) {
            if (pixels[i] != 0) {
                return i / width + 1;
            }
        }
        return height;
    }


    /**
     * 根据序号分类到颜色选择
     */
    private int colorIndex2Color() {
        int color;
        // Indices 0 to 6 pick red, green, yellow, cyan, blue, magenta and white; any other index
        // falls back to white.
        switch (weaURL.getColorIndex()) {
            case 0:
                // 1红色
                color = Color.rgb(255, 0, 0);
                break;
            case 1:
                // 2绿色
                color = Color.rgb(0, 255, 0);
                break;
            case 2:
                // 3黄色
                color = Color.rgb(255, 255, 0);
                break;
            case 3:
                // 4青色
                color = Color.rgb(0, 255, 255);
                break;
            case 4:
                // 5蓝色
                color = Color.rgb(0, 0, 255);
                break;
            case 5:
                // 6紫色
                color = Color.rgb(255, 0, 255);
                break;
            case 6:
                // 7白色
                color = Color.rgb(255, 255, 255);
                break;
            default:
                color = Color.rgb(255, 255, 255);
                break;
        }
        return color;
    }

    /**
     * 画笔文字
     */
    public void drawTexttype(Canvas canvas, String editSize, int x, int y, int color, int fontSizeId, String font,
                             AssetManager mgr) {
        // Color, size and bold are set on every call because the same Paint is also changed by
        // measuring.
        paint.setColor(color);
        paint.setTextSize(fontSizeId);
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // y is the text baseline, not its top, which is why callers pass at least the text height.
        canvas.drawText(editSize, x, y, paint);
    }

    /**
     * Returns the run length for rotated scrolling: each character adds the whole content's height
     * plus descent plus 2, so 4 characters at height 14 and bottom 3 give 4*19=76. It also
     * recycles and empties bmp, but only when content and width allow drawing; otherwise it
     * returns 0 and leaves the lists alone.
     */
    private int getAtContinueMoveLeftLen() {
        String content = weaURL.getContent();
        Rect rect0 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        if (!content.equals("") && weaURL.getWidth() > 0) {
            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                if (!weatherUrl.bmp.get(i).isRecycled()) {
                    weatherUrl.bmp.get(i).recycle();
                }
            }
            weatherUrl.bmp.clear();
            int y = 0;
            for (int i = 0; i < content.length(); i++) {
                String word = content.substring(i, i + 1);
                getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                y += rect0.height() + rect0.bottom + 2;
            }

            return y;
        } else {
            return 0;

        }
    }

    /**
     * Paged static layout: characters are placed left to right on a scratch bitmap 108 rows taller
     * than the zone. Each time a page fills, its ink is centred into two zone-sized bitmaps, which
     * are appended to bmp and bmpPreview.
     */
    private void drawSubtitle_OtherEffect2() {
        boolean bool_isMultiple = weaURL.getMultiLine();
        String content = weaURL.getContent();
        // Empty content or a non-positive width draws nothing and leaves both lists as they were.
        if (!content.equals("") && weaURL.getWidth() > 0) {

            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                try {
                    weatherUrl.bmp.get(i).isRecycled();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both lists are emptied so that only this call's pages remain.
            weatherUrl.bmp.clear();
            weatherUrl.bmpPreview.clear();
            int x = 0;
            int y = weaURL.getHeight();
            Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            // Pixels added between wrapped lines.
            int lineSpace = 2;
            // Multi-line text starts with its baseline one full line height down; in single-line
            // mode the baseline is reset to rect.height() before each character.
            if (bool_isMultiple) {
                y = rect.height() + rect.bottom;
            } else {
                y = (weaURL.getHeight() - rect.height()) / 2;
            }

            // Scratch page; the extra 108 rows give text drawn past the zone height room before
            // centring crops it.
            Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // bitmap1 is the output page and bitmap2 its preview twin; both receive the same
            // centred image.
            Bitmap bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            Bitmap bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            // The line pitch used for wrapping, measured from the whole content rather than from
            // each character.
            int y1 = rect.height() + rect.bottom;
            for (int i = 0; i < content.length(); i++) {
                String word = content.substring(i, i + 1);
                Rect rect1 = getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // 如果第一个字宽度大于区域宽度，直接跳出
                if (i == 0 && rect1.width() + x + rect1.left > weaURL.getWidth().intValue()) {
                    // When even the first character does not fit, nothing is drawn, yet the code
                    // after the loop still adds one blank page pair and previews it.
                    break;
                }
                if (bool_isMultiple) {
                    // Wraps when the glyph's right edge (left bearing plus width) would pass the
                    // zone width.
                    if (rect1.width() + x + rect1.left > weaURL.getWidth().intValue()) {
                        x = 0;
                        y = y + y1 + lineSpace;
                        // A baseline below the zone means the page is full: it is flushed, and the
                        // character that overflowed starts the new page at baseline y1.
                        if (y > weaURL.getHeight()) {
                            // The ink bounds of the scratch page decide how far it is shifted so
                            // its text sits in the vertical middle of the zone.
                            int top = getTopBlankLineIndex(bitmap);
                            int bottom = getBottomBlankLineIndex(bitmap);
                            canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                            + weaURL.getImg_style_adjustTop(), null);
                            canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                    + weaURL.getImg_style_adjustTop(), null);
                            // The filled page objects go into the lists and fresh bitmaps and
                            // canvases replace the locals, so later drawing never touches stored
                            // pages.
                            weatherUrl.bmp.add(bitmap1);
                            weatherUrl.bmpPreview.add(bitmap2);
                            bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                                    Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            canvas1 = new Canvas(bitmap1);
                            bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            canvas2 = new Canvas(bitmap2);
                            y = y1;
                        }
                    }
                } else {
                    // Single-line mode flushes a page every time the line fills, so each page
                    // holds one line.
                    if (rect1.width() + x + rect1.left > weaURL.getWidth().intValue()) {
                        int top = getTopBlankLineIndex(bitmap);
                        int bottom = getBottomBlankLineIndex(bitmap);
                        canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                        + weaURL.getImg_style_adjustTop(), null);
                        canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                + weaURL.getImg_style_adjustTop(), null);
                        weatherUrl.bmp.add(bitmap1);
                        weatherUrl.bmpPreview.add(bitmap2);
                        bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                                Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas1 = new Canvas(bitmap1);
                        bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(bitmap2);
                        x = 0;
                    }
                    y = rect.height();
                }
                drawTexttype(canvas, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                        mgr);
                // Advances by the glyph's left bearing and width plus a one-pixel gap.
                x = x + rect1.width() + rect1.left + 1;
            }
            // The last, partly filled page is always flushed after the loop.
            int top = getTopBlankLineIndex(bitmap);
            int bottom = getBottomBlankLineIndex(bitmap);

            // Centring shift is minus top, plus half the spare zone height, plus the user
            // adjustment. For zone height 32 with ink in rows 5 to 20 (top 5, bottom 21), the
            // shift is -5+(32-16)/2=3, which moves row 5 to row 8.
            canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                    + weaURL.getImg_style_adjustTop(), null);
            canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                    + weaURL.getImg_style_adjustTop(), null);
            weatherUrl.bmp.add(bitmap1);
            weatherUrl.bmpPreview.add(bitmap2);
            Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
            Rect rectDst = new Rect();
            rectDst.left = weaURL.getZone_x();
            rectDst.top = weaURL.getZone_y();
            rectDst.right = (rectDst.left + weaURL.getWidth());
            rectDst.bottom = (rectDst.top + weaURL.getHeight());
            // The first page is the one shown in the screen preview; mCanvas draws on it in place,
            // so the stored bmpPreview entry changes as well.
            Bitmap bitmap_temp3 = weatherUrl.bmpPreview.get(0);
            mCanvas(bitmap_temp3);
            try
            {
                // Copies the zone-sized page 1:1 into the zone's rectangle on the screen preview;
                // any exception is only printed.
                previewCanvas.drawBitmap(bitmap_temp3, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
                        rectDst, null);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 文字竖排（逐字旋转）时的其他特效
     */
    private void drawSubtitle_atOtherEffect2() {
        boolean bool_isMultiple = weaURL.getMultiLine();
        String content = weaURL.getContent();
        // Same guard as the unrotated paged routine: nothing is drawn for empty content or a
        // non-positive width.
        if (!content.equals("") && weaURL.getWidth() > 0) {

            for (int i = 0; i < weatherUrl.bmp.size(); i++) {
                weatherUrl.bmp.get(i).isRecycled();
            }
            weatherUrl.bmp.clear();
            weatherUrl.bmpPreview.clear();

            int screenWidth = weaURL.getWidth();
            int screenHeight = weaURL.getHeight();
            int x = 0;
            int y = 0;
            Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            // lineSpace is one full line height (text height plus descent) of the whole content;
            // it sets both the column pitch and the first column's x.
            int lineSpace = rect.height() + rect.bottom;
            x = rect.height() + rect.bottom;

            Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Bitmap bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            Bitmap bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            // Matches one character in the CJK Unified Ideographs range U+4E00 to U+9FA5; such
            // characters are drawn without the centring shift.
            Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
            for (int i = 0; i < content.length(); i++) {
                String word = content.substring(i, i + 1);
                Rect rect1 = getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // 如果第一个字高度大于区域宽度，直接跳出
                if (i == 0 && (y + rect1.height() + rect1.bottom > weaURL.getWidth())) {
                    // Stops before drawing when the first character's height exceeds the zone
                    // width; one blank page pair is still added after the loop.
                    break;
                }
                if (bool_isMultiple) {
                    // Rotated characters run along the zone width, so the column is full when the
                    // next step would pass that width; x then advances by lineSpace+2 and y
                    // restarts at 0.
                    if (y + lineSpace + 2 + rect1.bottom > weaURL.getWidth().intValue()) {
                        // 换行
                        x = x + lineSpace + 2;
                        y = 0;

                        // A column position past the zone height flushes the page, and the new
                        // page restarts x at the first column position.
                        if (x > weaURL.getHeight()) {

                            int top = getTopBlankLineIndex(bitmap);
                            int bottom = getBottomBlankLineIndex(bitmap);
                            canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                            + weaURL.getImg_style_adjustTop(), null);
                            canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                    + weaURL.getImg_style_adjustTop(), null);
                            weatherUrl.bmp.add(bitmap1);
                            weatherUrl.bmpPreview.add(bitmap2);
                            // Fresh scratch, output and preview bitmaps replace the flushed ones,
                            // so the stored pages are not drawn on again.
                            bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                                    Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(bitmap);
                            bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            canvas1 = new Canvas(bitmap1);
                            bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            canvas2 = new Canvas(bitmap2);
                            x = lineSpace;
                        }
                    }
                } else {
                    // Single-column mode flushes a page each time the column fills.
                    if (y + lineSpace + 2 + rect1.bottom > weaURL.getWidth().intValue()) {
                        int top = getTopBlankLineIndex(bitmap);
                        int bottom = getBottomBlankLineIndex(bitmap);
                        canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                        + weaURL.getImg_style_adjustTop(), null);
                        canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                                + weaURL.getImg_style_adjustTop(), null);
                        weatherUrl.bmp.add(bitmap1);
                        weatherUrl.bmpPreview.add(bitmap2);
                        bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
                                Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        bitmap1 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas1 = new Canvas(bitmap1);
                        bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(bitmap2);
                        y = 0;
                    }
                }
                int y1 = (rect.height() + rect.bottom - (rect1.height() + rect1.bottom)) / 2;
                int cnt = rect1.height();
                int cnt2 = rect1.bottom;
                // Rotating -90 degrees about (x, x), then +90 about the same point after drawing,
                // restores the canvas, so each character is turned on its own.
                canvas.rotate(-90, x, x);
                // y advances before drawing, so the first character's baseline sits one line
                // height plus 2 pixels in.
                y = y + rect.height() + rect.bottom + 2;

                // 汉字不归中，其他字符需要考虑旋转后宽度和未旋转前高度的差值
                if (pattern.matcher(word).matches()) {
                    // CJK characters are drawn at the column's x; other characters are shifted by
                    // half the gap between line height and glyph width, so lineSpace 17 and width
                    // 9 give +4.
                    drawTexttype(canvas, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                            mgr);

                } else {
                    // 这里算一个 旋转后 和旋转前，宽度和高度之间的取值是不一样的，需要修正
                    drawTexttype(canvas, word, x + (lineSpace - rect1.width()) / 2, y, colorIndex2Color(),
                            weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                }

                canvas.rotate(90, x, x);
            }
            // The last column's page is always flushed after the loop.
            int top = getTopBlankLineIndex(bitmap);
            int bottom = getBottomBlankLineIndex(bitmap);

            canvas1.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                    + weaURL.getImg_style_adjustTop(), null);
            canvas2.drawBitmap(bitmap, 0, 0 - top + (weaURL.getHeight() - bottom + top) / 2
                    + weaURL.getImg_style_adjustTop(), null);
            weatherUrl.bmp.add(bitmap1);
            weatherUrl.bmpPreview.add(bitmap2);

            Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
            Rect rectDst = new Rect();
            rectDst.left = weaURL.getZone_x();
            rectDst.top = weaURL.getZone_y();
            rectDst.right = (rectDst.left + weaURL.getWidth());
            rectDst.bottom = (weaURL.getHeight() + weaURL.getZone_y());

            Bitmap bitmap_temp0 = weatherUrl.bmp.get(0);
            // This is the last page's bitmap2, so the preview here shows the last page.
            Bitmap bitmap_temp2 = bitmap2;
            mCanvas(bitmap_temp2);
            try {
                previewCanvas.drawBitmap(bitmap_temp2, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
                        rectDst, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置Paint
     */
    public void setTypeface() {
        // Chooses a Paint from the zone's font name: the three built-in family names get a fresh
        // Paint with that system typeface, and any other name reuses MyApp.mPaint.
        String ttfStr = weaURL.getSong();
        if (ttfStr.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (ttfStr.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (ttfStr.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {
            paint = MyApp.mPaint;
        }
        // An empty font name overrides the choice above with a fresh monospace Paint.
        if(ttfStr.equals("")||ttfStr==null) {
            //字体为空时，系统默认
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
    }

    /**
     * Continuous left scroll: draws the whole content as one line on a single strip as wide as the
     * text plus 10 pixels, plus trailing blank space chosen by the exit code.
     */
    private void getEffectLeft() {
        int exitX = 0;
        int exit = weaURL.getImg_style_exit();
        // Exit codes 0 to 3 add the full width, three quarters, half or a quarter of the zone
        // width as trailing blank; other codes add none. The division runs first, so width 70 with
        // code 1 gives 70/4*3=51.
        switch (exit) {
            case 0:
                exitX = weaURL.getWidth();
                break;
            case 1:
                exitX = weaURL.getWidth() / 4 * 3;
                break;
            case 2:
                exitX = weaURL.getWidth() / 2;
                break;
            case 3:
                exitX = weaURL.getWidth() / 4;
                break;

            default:
                break;
        }
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        Rect rect1 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int x = rect1.width() + 10 + exitX;
        int y = rect.height();
        // Scratch strip 108 rows taller than the zone, with the text at x 0 and its baseline at
        // the text height.
        Bitmap bitmap = Bitmap.createBitmap(x, weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawTexttype(canvas, weaURL.getContent(), 0, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

        int topOffset = getTopBlankLineIndex(bitmap);
        int bottomOffset = getBottomBlankLineIndex(bitmap);

        Bitmap bitmap1 = Bitmap.createBitmap(x, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        canvas1.drawBitmap(bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);

        Bitmap bitmap2 = Bitmap.createBitmap(x, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap2);
        canvas2.drawBitmap(bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);

        // The scratch strip is no longer needed once it has been copied into both zone-height
        // strips.
        bitmap.recycle();
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            weatherUrl.bmp.get(i).isRecycled();
        }
        // The list contents are replaced by one strip each.
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmp.add(bitmap1);
        weatherUrl.bmpPreview.add(bitmap2);
        Bitmap bitmap_temp3 = weatherUrl.bmpPreview.get(0);
        mCanvas(bitmap_temp3);

        Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
        // Only the first zone-width slice of the strip, the start of the text, appears in the
        // screen preview.
        previewCanvas.drawBitmap(bitmap_temp3, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(
                weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
                + weaURL.getHeight()), null);

    }

    /**
     * Rotated-character left scroll: the run length comes from getAtContinueMoveLeftLen, which
     * also empties bmp; a result of 0 means nothing to draw, and the lists stay as they were.
     */
    private void getEffectLeftAt() {
          int leftWidth = getAtContinueMoveLeftLen();
          if(leftWidth == 0){
              return;
        }
        int rightWidth = 0;
        int exit = weaURL.getImg_style_exit();
        switch (exit) {
            case 0:
                rightWidth = weaURL.getWidth();
                break;
            case 1:
                rightWidth = weaURL.getWidth() / 4 * 3;
                break;
            case 2:
                rightWidth = weaURL.getWidth() / 2;
                break;
            case 3:
                rightWidth = weaURL.getWidth() / 4;
                break;

            default:
                break;
        }
        // Strip width is the character run plus trailing blank, with the exit codes scaled as in
        // the unrotated version.
        int len = leftWidth + rightWidth;
        String content = weaURL.getContent();
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        // The strip is one line height tall, and the rotated characters are laid along x.
        Bitmap info_bitmap = Bitmap.createBitmap(len, rect.height() + rect.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(info_bitmap);
        int x = rect.height();
        int y = rect.height();
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        for (int i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);
            Rect rect1 = getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            rect1.height();
            canvas.rotate(-90, x, y);
            if (pattern.matcher(word).matches()) {
                drawTexttype(canvas, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                        mgr);
            } else {
                // 这里算一个 旋转后 和旋转前，宽度和高度之间的取值是不一样的，需要修正
                drawTexttype(canvas, word, x + (x - rect1.width()) / 2, y, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            y = y + rect.height() + rect.bottom + 2;
            canvas.rotate(90, x, y);
        }
        // Ink rows are found on the strip and centred into zone-height copies.
        int topOffset = getTopBlankLineIndex(info_bitmap);
        int bottomOffset = getBottomBlankLineIndex(info_bitmap);

        Bitmap bitmap = Bitmap.createBitmap(len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);

        Bitmap bitmap2 = Bitmap.createBitmap(len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        Canvas canvas2 = new Canvas(bitmap2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas1.drawBitmap(info_bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(info_bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);
        // bmp was emptied by getAtContinueMoveLeftLen, so this strip becomes its only entry;
        // bmpPreview is emptied here.
        weatherUrl.bmp.add(bitmap);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(bitmap2);


        Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
        Bitmap bitmap_temp2 = bitmap2;
        mCanvas(bitmap_temp2);
        previewCanvas.drawBitmap(bitmap_temp2, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(
                weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
                + weaURL.getHeight()), null);
        // The strip is recycled only after both copies and the preview have been drawn from it.
        info_bitmap.recycle();
    }

    /**
     * Continuous right scroll: like the left version, except that the blank space chosen by the
     * exit code comes before the text, which is drawn from x = rightWidth.
     */
    private void getEffectRight() {
        int rightWidth = 0;
        int exit = weaURL.getImg_style_exit();
        switch (exit) {
            case 0:
                rightWidth = weaURL.getWidth();
                break;
            case 1:
                rightWidth = weaURL.getWidth() / 4 * 3;
                break;
            case 2:
                rightWidth = weaURL.getWidth() / 2;
                break;
            case 3:
                rightWidth = weaURL.getWidth() / 4;
                break;

            default:
                break;
        }
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        Rect rect1 = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        // Strip width is text width plus 10 plus the leading blank: text width 120 in a zone 64
        // wide with code 2 gives 120+10+32=162.
        int x = rect1.width() + 10 + rightWidth;
        int y = rect.height();
        Bitmap bitmap = Bitmap.createBitmap(x, weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawTexttype(canvas, weaURL.getContent(), rightWidth, y, colorIndex2Color(), weaURL.getFontSizeIndex(),
                weaURL.getSong(), mgr);

        int topOffset = getTopBlankLineIndex(bitmap);
        int bottomOffset = getBottomBlankLineIndex(bitmap);

        Bitmap bitmap1 = Bitmap.createBitmap(x, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        canvas1.drawBitmap(bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);
        Bitmap bitmap2 = Bitmap.createBitmap(x, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap2);
        canvas2.drawBitmap(bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);

        // Old pages are recycled only after the new strips exist, and then the lists are replaced.
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            if (!weatherUrl.bmp.get(i).isRecycled()) {
                weatherUrl.bmp.get(i).recycle();
            }
        }
        weatherUrl.bmp.clear();


        weatherUrl.bmpPreview.clear();
        weatherUrl.bmp.add(bitmap1);
        weatherUrl.bmpPreview.add(bitmap2);

        Bitmap bitmap_temp3 = weatherUrl.bmpPreview.get(0);
        mCanvas(bitmap_temp3);
        Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
        // The preview source starts at rightWidth, so it shows the first zone-width slice of text
        // rather than the leading blank.
        previewCanvas.drawBitmap(bitmap_temp3, new Rect(rightWidth, 0, weaURL.getWidth() + rightWidth, weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL
                        .getZone_y() + weaURL.getHeight()), null);

        bitmap.recycle();
    }

    /**
     * Rotated-character right scroll: the same as the rotated left scroll, except that the
     * character run starts rightWidth further along, leaving leading blank before the first
     * character.
     */
    private void getEffectRightAt() {
        int getLeft_at_len = getAtContinueMoveLeftLen();
        if(getLeft_at_len == 0 ){
            return;
        }
        int rightWidth = 0;
        int exit = weaURL.getImg_style_exit();
        switch (exit) {
            case 0:
                rightWidth = weaURL.getWidth();
                break;
            case 1:
                rightWidth = weaURL.getWidth() / 4 * 3;
                break;
            case 2:
                rightWidth = weaURL.getWidth() / 2;
                break;
            case 3:
                rightWidth = weaURL.getWidth() / 4;
                break;

            default:
                break;
        }
        int len = getLeft_at_len + rightWidth;

        String content = weaURL.getContent();
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        Bitmap info_bitmap = Bitmap.createBitmap(len, rect.height() + rect.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(info_bitmap);
        int x = rect.height();
        // Starting y at text height plus rightWidth puts the leading blank before the first
        // character.
        int y = rect.height() + rightWidth;
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        for (int i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);
            Rect rect1 = getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int y1 = (rect.height() + rect.bottom - (rect1.height() + rect1.bottom)) / 2;
            int cnt = rect1.height();
            int cnt2 = rect1.bottom;
            // Each character is rotated about (x, x), and the matching +90 rotation about the same
            // point restores the canvas.
            canvas.rotate(-90, x, x);
            if (pattern.matcher(word).matches()) {
                drawTexttype(canvas, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                        mgr);
            } else {
                // 这里算一个 旋转后 和旋转前，宽度和高度之间的取值是不一样的，需要修正
                drawTexttype(canvas, word, x + (x - rect1.width()) / 2, y, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            y = y + rect.height() + rect.bottom + 2;
            canvas.rotate(90, x, x);
        }
        int topOffset = getTopBlankLineIndex(info_bitmap);
        int bottomOffset = getBottomBlankLineIndex(info_bitmap);

        Bitmap bitmap = Bitmap.createBitmap(len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bitmap2 = Bitmap.createBitmap(len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        Canvas canvas2 = new Canvas(bitmap2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas1.drawBitmap(info_bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(info_bitmap, 0, 0 - topOffset + (weaURL.getHeight() - bottomOffset + topOffset) / 2
                + weaURL.getImg_style_adjustTop(), null);
        weatherUrl.bmp.add(bitmap);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(bitmap2);

        Bitmap bitmap_temp3 = bitmap2;
        mCanvas(bitmap_temp3);

        Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
        // As in the unrotated right scroll, the preview skips the leading blank by starting its
        // source at rightWidth.
        previewCanvas.drawBitmap(bitmap_temp3, new Rect(rightWidth, 0, weaURL.getWidth() + rightWidth, weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL
                        .getZone_y() + weaURL.getHeight()), null);

        // The strip is recycled only after both copies and the preview have been drawn from it.
        info_bitmap.recycle();
    }

    /**
     * Upward scroll: wraps the content into lines across the zone width on one tall strip, with
     * exitY blank rows, chosen by the exit code, added below the text.
     */
    private void getEffectUp() {
        int exitY = 0;
        int enterY = 0;
        int exit = weaURL.getImg_style_exit();
        // Exit codes 0 to 4 set exitY to the full height, three quarters, half, a quarter or none
        // of the zone height; other codes leave it 0.
        switch (exit) {
            case 0:
                exitY = weaURL.getHeight();
                enterY = 0;
                break;
            case 1:
                exitY = weaURL.getHeight() / 4 * 3;
                enterY = weaURL.getHeight() / 4;
                break;
            case 2:
                exitY = weaURL.getHeight() / 2;
                enterY = weaURL.getHeight() / 2;
                break;
            case 3:
                exitY = weaURL.getHeight() / 4;
                enterY = weaURL.getHeight() / 4 * 3;
                break;
            case 4:
                exitY = 0;
                enterY = weaURL.getHeight();
                break;
            default:
                break;
        }
        int canvasHeight = 0;
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

        // The line count is the whole content width divided by the zone width, rounded up. Text
        // width 150 in a zone 64 wide gives 2 plus 1 for the remainder, so 3 lines of 16 pixels
        // (height 14 plus 2) make 48.
        int allLen = rect.width();
        int myHeight = rect.height() + 2;
        // A zero zone width gives a line count of 0 here; the width check below skips drawing.
        int count = weaURL.getWidth() > 0 ? allLen / weaURL.getWidth().intValue() : 0;
        if (weaURL.getWidth() > 0 && allLen % weaURL.getWidth() != 0) {
            count = count + 1;
        }
        canvasHeight = count * myHeight;
        // The strip is never shorter than the zone.
        if (canvasHeight < weaURL.getHeight().intValue()) {
            canvasHeight = weaURL.getHeight();
        }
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
            rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int x = 0;
            int y = rect.height();
            // Both strips have the zone width and the estimated text height plus exit rows; text
            // is drawn directly on each, without centring.
            Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth().intValue(), canvasHeight + exitY,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Bitmap bitmap2 = Bitmap.createBitmap(weaURL.getWidth(), canvasHeight + exitY, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            int y1 = rect.height();
            for (int i = 0; i < content.length(); i++) {
                String word = content.substring(i, i + 1);
                Rect rect1 = getWordWidthnew(word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // 如果第一个字宽度大于区域宽度，直接跳出
                if (i == 0 && rect1.width() + x + rect1.left > weaURL.getWidth().intValue()) {
                    // A first character wider than the zone stops the loop; the blank strips are
                    // still added and previewed.
                    break;
                }
                // Wrapping moves down by the whole content's text height plus 2, which matches
                // myHeight.
                if (rect1.width() + x + rect1.left > weaURL.getWidth().intValue()) {
                    x = 0;
                    y = y + y1 + 2;
                }
                drawTexttype(canvas, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                        mgr);
                drawTexttype(canvas2, word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(),
                        mgr);
                // Advances by left bearing plus width, with no extra gap, unlike the paged
                // routines.
                x = x + rect1.width() + rect1.left;
            }
            weatherUrl.bmp.add(bitmap);

            weatherUrl.bmpPreview.add(bitmap2);

            Rect rectDst = new Rect();
            rectDst.left = weaURL.getZone_x();
            rectDst.top = weaURL.getZone_y();
            rectDst.right = (rectDst.left + weaURL.getWidth());
            // The preview height is the zone height, the same as the source window.
            rectDst.bottom = (rectDst.top + weaURL.getHeight());

            Bitmap bitmap_temp3 = weatherUrl.bmpPreview.get(0);
            Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
            mCanvas(bitmap_temp3);
            try {
                // Only the top zone-sized window of the strip is shown in the screen preview.
                previewCanvas.drawBitmap(bitmap_temp3, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
                        rectDst, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the given bitmap in a canvas and passes it to SuanSum.setBitmapBorder, so whatever
     * that call draws is written into the bitmap itself.
     */
    private void mCanvas(Bitmap bitmap_temp3) {
        Canvas tCanvas = new Canvas(bitmap_temp3);
        SuanSum.setBitmapBorder(tCanvas);
    }

}
