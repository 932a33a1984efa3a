/*
 * Renders one text zone's subtitle into bitmap frames and draws one bordered frame into the shared
 * screen preview bitmap. drawSubtitle is the entry point. It makes sure the preview exists,
 * measures a reference glyph, and picks a layout from the vertical-text flag and the effect code:
 * 255 and 252 build one wide strip, 250 builds one tall strip, and other codes build pages sized
 * to the zone. It then records the frame count and per-frame byte length on the zone settings.
 * Each layout reads per-character bold, underline, oblique and colour from the "main" shared
 * preferences and changes the single paint field as it goes, so the layouts must not run
 * concurrently on one instance.
 */
package wlp.zz.wlp_led_app.data.subtitle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.sql6.db6.SubUrl6;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage6 {

    /**
     * Screen-wide model taken from MyApp; every layout draws its frame into its previewBmp at this
     * zone's position.
     */
    private ScreenUrl screenUrl;

    /**
     * The "main" preferences, read for per-character style keys and the zone's gravity setting.
     */
    private SharedPreferences main2;

    /**
     * Zone settings (content, size, position, font, effect codes); drawSubtitle also writes the
     * computed frame count and lengths back into it.
     */
    private SubUrl6 subUrl;

    /**
     * Zone number, concatenated with the character position to form every preference key, e.g.
     * zone 2 and character 5 give "isBoldDSix25".
     */
    private int index;

    /**
     * Set once by setTypeface and then reconfigured per character (colour, bold, underline, skew)
     * by every layout and by getWordWidthnew.
     */
    private Paint paint;

    private Typeface typeface = null;

    /**
     * Output holder: bmp receives the frames and bmpPreview the copies that get the border.
     */
    private SubtitleUrl subtitleUrl;

    /**
     * Width of the reference glyph "齉", set at the start of drawSubtitle; the vertical layouts
     * subtract each glyph's width from it to nudge narrow glyphs.
     */
    private int ac_width;//fontwidth

    private AssetManager mgr;

    /**
     * Keeps the references and builds the paint; the ImageView argument is not stored.
     */
    public ShowSubtitleImage6(ImageView imageView, SubUrl6 subUrl6, SubtitleUrl subUrl, AssetManager assets, int i) {
        this.mgr = assets;
        this.index = i;
        this.subUrl = subUrl6;
        this.screenUrl = MyApp.screenUrl;
        this.subtitleUrl = subUrl;
        // subUrl must already be assigned here, because setTypeface reads the font name and size
        // from it.
        setTypeface(); //初始化paint
        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Entry point: ensures the screen preview exists, lays out the zone's frames through one of
     * the effect paths, then stores the frame metadata on subUrl, skipping that step when no frame
     * was produced.
     */
    public void drawSubtitle() {
        // The preview is created once at full screen size and then shared, so each zone draws into
        // the same bitmap.
        if(screenUrl.previewBmp==null){
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth,
                    screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }

        // Must run before the vertical layouts, which read ac_width for their per-glyph offset.
        ac_width = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        // True selects the vertical paths, which draw each glyph rotated by -90 degrees.
        if (subUrl.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }

        // Empty content or a zero-width zone leaves the list empty, so the metadata below is not
        // touched.
        if (subtitleUrl.bmp.size() == 0) {
            return;
        }

        // 图文风格
        subUrl.setImg_style_count(subtitleUrl.bmp.size());
        // Frame width in pixels; effect 250 overrides it with the frame height below.
        subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());

        // 数据长度
        if (subUrl.getImg_Style_effect() == 255) {
            // Bytes per frame for the horizontal strips: the width is rounded up to whole groups
            // of eight columns, one byte each, times the rows, e.g. width 100 gives (100+7)/8 = 13
            // bytes per row, and 16 rows give 208.
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 252) {
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 250) {
            // The tall strip stores its height as the size, and the row length includes the zone's
            // offset inside its first byte: zone_x 3 and width 64 give (3+64+7)/8 = 9 bytes per
            // row.
            subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
            subUrl.setImg_style_ImgLen((subUrl.getZone_x() % 8 + subUrl.getWidth() + 7) / 8 * subUrl.getImg_style_ImgSize());
        } else {
            // Paged frames are padded on both sides to byte boundaries: zone_x 5 and width 20 give
            // len1 5, the right edge 25 leaves 1 so len2 is 7, and len 32 means 4 bytes per row
            // times the zone height.
            int len1 = subUrl.getZone_x() % 8;
            int len2 = (subUrl.getZone_x() + subUrl.getWidth()) % 8;
            if (len2 != 0) {
                len2 = 8 - len2;
            }
            int len = len1 + subUrl.getWidth() + len2;
            subUrl.setImg_style_ImgLen(len / 8 * subUrl.getHeight());
        }
    }

    /**
     * Horizontal dispatch: 255 and 252 build one continuous strip, 250 builds the tall upward
     * strip, and any other code pages the text.
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        if ((subUrl.getImg_Style_effect() == 255) || (subUrl.getImg_Style_effect() == 252)) {
            getEffectLeftAndRight();
        } else if (subUrl.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    /**
     * Vertical dispatch: 255 and 252 go to separate strip builders, and 250 goes to the upward
     * strip only when content is non-empty; empty content falls to the paged builder, which
     * returns at once.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        if (subUrl.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl.getImg_Style_effect() == 252) {
            getEffectRightAt();
        } else if ((subUrl.getImg_Style_effect() == 250) && !subUrl.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();
        }

    }

    /**
     * 以(x, y)为中心旋转指定角度后绘制文字，绘制完成后恢复画布角度
     */
    private void drawText(Canvas canvas, String text, float x, float y,
                          Paint paint, float angle) {
        if (angle != 0) {
            canvas.rotate(angle, x, y);
        }
        canvas.drawText(text, x, y, paint);
        if (angle != 0) {
            canvas.rotate(-angle, x, y);
        }
    }

    /**
     * Wraps the bitmap in a canvas and hands it to SuanSum.setBitmapBorder, which draws the border
     * straight into the given bitmap.
     */
    private void mCanvas(Bitmap mbitmap) {
        Canvas mcanvas = new Canvas(mbitmap);
        SuanSum.setBitmapBorder(mcanvas);
    }

    /**
     * Measures with the paint's current text size and typeface from setTypeface, so the later
     * three arguments do not change the result. It also resets colour to red and fake bold from
     * the zone's global bold flag, so callers apply per-character styles after measuring and
     * before drawing.
     */
    public Rect getWordWidthnew(String word, int fontsize, String style,
                                AssetManager mgr) {
        paint.setColor(Color.RED);// 设置颜色
        Rect mRect = new Rect();
        if (subUrl.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }

        // Bounds are relative to the baseline origin: top is negative above it, bottom is the
        // descent, and width()+left equals the glyph's right edge.
        paint.getTextBounds(word, 0, word.length(), mRect);// 逐个文本获取
        return mRect;
    }

    /**
     * 获取从头部开始的空白的行数
     */
    public static int getTopBlankLineIndex(Bitmap bitmap) {
        // Copies every pixel into an int array in row-major order, so memory grows with width
        // times height.
        int[] colors = new int[bitmap.getHeight() * bitmap.getWidth()];
        int index = 0;
        bitmap.getPixels(colors, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        // Finds the first non-zero pixel; with width 10, a first hit at index 37 gives row 3. A
        // fully transparent bitmap leaves index at 0 and so also reports row 0.
        for (int y = 0; y < bitmap.getHeight() * bitmap.getWidth(); y++) {
            if (colors[y] != 0) {
                index = y;
                break;
            }
        }
        return index / bitmap.getWidth();
    }

    /**
     * 获取到尾部结束的空白的行数
     */
    public static int getBottomBlankLineIndex(Bitmap bitmap) {
        int[] colors = new int[bitmap.getHeight() * bitmap.getWidth()];
        bitmap.getPixels(colors, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        // Scans backwards for the last non-zero pixel and returns the row after it, an exclusive
        // bottom: a last hit in row 20 returns 21. A blank bitmap returns the full height, so a
        // result below the height means something was drawn and it stops short of the last row.
        for (int y = bitmap.getHeight() * bitmap.getWidth() - 1; y >= 0; y--) {
            if (colors[y] != 0) {
                return y / bitmap.getWidth() + 1;
            }
        }
        return bitmap.getHeight();

    }

    /**
     * Maps the stored per-character value to the text paint colour: 0 red, 1 green, 2 yellow, 3
     * cyan, 4 blue, 5 magenta; 6 and any other value give white.
     */
    private int colorIndex2Color(int index) {
        switch (index) {
            case 0:
                return Color.rgb(255, 0, 0);
            case 1:
                return Color.rgb(0, 255, 0);
            case 2:
                return Color.rgb(255, 255, 0);
            case 3:
                return Color.rgb(0, 255, 255);
            case 4:
                return Color.rgb(0, 0, 255);
            case 5:
                return Color.rgb(255, 0, 255);
            case 6:
                return Color.rgb(255, 255, 255);
            default:
                return Color.rgb(255, 255, 255);
        }
    }

    /**
     * y is the text baseline, not the glyph's top edge.
     */
    public void drawTexttype3(Canvas canvas, String text, int x, int y,
                              Paint paint) {
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Returns the strip length for the vertical scrolling effects and, as a side effect, recycles
     * and empties subtitleUrl.bmp; getEffectLeftAt and getEffectRightAt rely on that before adding
     * their frame.
     */
    private int getAtContinueMoveLeftLen() {
        String content = subUrl.getContent();
        Rect wordRect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

        // Empty content or a non-positive zone width returns 0, which makes both callers stop.
        if (content.equals("") || subUrl.getWidth() <= 0) {
            return 0;
        }

        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            if (!subtitleUrl.bmp.get(i).isRecycled())
                subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();

        int len = 0;
        // All three branches add the same amount, so the result is the character count times the
        // reference glyph's height plus descent: 5 characters at height 20 and descent 3 give 115.
        for (int i = 0; i < content.length(); i++) {

            if (!SuanSum.isGB2312(content.substring(i, i + 1))) {
                if (content.substring(i, i + 1).trim().length() > 0) {
                    len += wordRect.height()+wordRect.bottom;
                } else {
                    len += wordRect.height()+wordRect.bottom;
                }
            } else {
                len += wordRect.height()+wordRect.bottom;
            }
        }
        return len;
    }

    /**
     * Builds the paint from the zone's font name and size, using the font size index directly as
     * the text size in pixels.
     */
    public void setTypeface() {
        String fType=subUrl.getSong();
        if(fType.equals("SANS")){
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface tf  = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(tf);
        }
        else if(fType.equals("SERIF")){
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface tf  = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(tf);
        }
        else if(fType.equals("MONOSPACE")){
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface tf  = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(tf);
        }
        else {
            // This branch does not copy the app-wide paint, so every later style change made here
            // also applies to MyApp.mPaint.
            paint = MyApp.mPaint; // 设置画笔
            paint.setTextSize(subUrl.getFontSizeIndex()); // 设置文本的大小
        }

        //未设置字体时默认使用等宽字体
        if(fType.equals("")||fType==null){
            // An empty font name replaces whatever paint the branches above chose with a fresh
            // monospace paint.
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface tf  = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(tf);
        }

    }

    // 绘画字幕,连续左移右移
    private void getEffectLeftAndRight() {
        // Builds one wide horizontal strip: the text is laid out line by line, a blank run sized
        // by the exit mode is added, and the result is cropped to the zone height. Effect 252
        // places the blank run before the text and effect 255 after it.
        String content = subUrl.getContent();

        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }


        List<Integer> listWidth = new ArrayList<Integer>();
        List<Integer> listNewLineWidth = new ArrayList<Integer>();
        int width = 0;
        // Exit mode sets the blank run: 0 the zone width, 1 three quarters, 2 half, 3 a quarter, 4
        // a third of the width of "幕", and any other value none.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                width = subUrl.getWidth();
                break;
            case 1:
                width = subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                width = subUrl.getWidth() / 2;
                break;
            case 3:
                width = subUrl.getWidth() / 4;
                break;
            case 4:
                width = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() / 3;
                break;
            default:
                break;
        }
        int fontSpace = width;
        // The run grows by the character spacing once per gap. Each newline records the line's
        // total and restarts from the run; with run 64, spacing 2 and "ab\ncd", both lines reach
        // 68. The largest value is kept for the final width.
        for (int i = 0; i < content.length() - 1; i++) {
            if ("\n".equals(content.substring(i, i + 1))) {
                listNewLineWidth.add(fontSpace);
                fontSpace = width;
            }
            fontSpace += subUrl.getFontSpace();
        }
        if (listNewLineWidth.size() > 0) {
            for (int i = 0; i < listNewLineWidth.size(); i++) {
                if (listNewLineWidth.get(i) > fontSpace) {
                    fontSpace = listNewLineWidth.get(i);
                }
            }
        }


        // From here, width holds the pixel length of the longest line.
        width = 0;
        //预留出横排文字的宽度，变量width为最长一行文字的宽度
        int len = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr)
                .width()
                +getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
        // CJK characters in GB2312 and whitespace take the reference cell "齉", and other
        // characters take their own right edge. A newline closes the line first and then counts as
        // one cell on the next line because it trims to empty.
        for (int i = 0; i < content.length(); i++) {
            if ("\n".equals(content.substring(i, i + 1))) {
                listWidth.add(width);
                width = 0;
            }
            if (SuanSum.isGB2312(content.substring(i, i + 1))
                    || content.substring(i, i + 1).trim().length() <= 0) {
                width += len;
            } else {
                width += getWordWidthnew(content.substring(i, i + 1),
                        subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                        + getWordWidthnew(content.substring(i, i + 1),
                        subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
            }
        }

        if (listWidth.size() > 0) {
            for (int i = 0; i < listWidth.size(); i++) {
                if (listWidth.get(i) > width) {
                    width = listWidth.get(i);
                }

            }
        }
        int textHeight = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr)
                .height();
        int i = 0;
        // Scratch height is the zone height plus 108 rows; the drawn rows are later located by the
        // blank-row scans, and only the zone height is kept.
        Bitmap bitmap = Bitmap.createBitmap(width + fontSpace, subUrl.getHeight()+108,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int timeout = 0;
        // For 252 every glyph is shifted right by the blank run, so the run sits on the left; for
        // 255 it stays on the right.
        if (subUrl.getImg_Style_effect() == 252) {
            timeout = fontSpace;
        }
        // The first baseline is the height of the bounds of the whole content, so the tallest
        // glyph fits above it.
        int height = textHeight;
        int curX = 0;

        for (i = 0; i < subUrl.getContent().length(); i++) {
            String word = subUrl.getContent().substring(i, i + 1);

            // Each advance is computed before the per-character styles are applied, so the
            // measurement's resets to the paint do not affect the drawing.
            int charWidth = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr)
                    .width()
                    +getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
            if (SuanSum.isGB2312(word)
                    || content.substring(i, i + 1).trim().length() <= 0) {
            } else {
                charWidth = getWordWidthnew(content.substring(i, i + 1),
                        subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                        + getWordWidthnew(content.substring(i, i + 1),
                        subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
            }
            // Per-character styles default to off and colour index 0 (red) when no key is stored.
            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);
            boolean changeLine = "\n".equals(word);

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }

            // A newline moves the baseline down by one text height plus the line spacing and
            // restarts x at 0; the newline glyph itself is still drawn there and advances only by
            // the spacing.
            if (changeLine) {
                height += textHeight + subUrl.getHangSpace();
                curX = curX - curX + 0;
                charWidth = charWidth - charWidth + 0;
            }
            paint.setColor(colorIndex2Color(backGround));
            drawTexttype3(canvas, word, curX + timeout, height, paint);
            // Oblique glyphs advance by their skewed bounds from ShowImage instead of the unskewed
            // cell.
            if (isOblique) {
                curX += ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).left
                        + subUrl.getFontSpace();
            } else {
                curX += charWidth + subUrl.getFontSpace();
            }
        }

        // Crops and vertically centres the drawn rows: the offset -top + (zoneHeight - bottom +
        // top) / 2 + adjustTop with top 10, bottom 30 and zone 32 is -4, which puts rows 10..29 at
        // 6..25, leaving 6 blank rows above and below before the adjustment.
        int height1 = getTopBlankLineIndex(bitmap);
        int height2 = getBottomBlankLineIndex(bitmap);
        Bitmap effectingBitmap = Bitmap.createBitmap(width + fontSpace, subUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Bitmap effectingBitmapPriview = Bitmap.createBitmap(width + fontSpace, subUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(effectingBitmap);
        Canvas canvasPriview = new Canvas(effectingBitmapPriview);
        canvas1.drawBitmap(
                bitmap,
                0,
                -height1
                        +(subUrl.getHeight()-height2+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        canvasPriview.drawBitmap(
                bitmap,
                0,
                -height1
                        +(subUrl.getHeight()-height2+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        // The scratch bitmap is recycled only after both frames have copied it; the old frames are
        // then recycled and replaced by this single frame and its preview.
        bitmap.recycle();
        for (i = 0; i < subtitleUrl.bmp.size(); i++) {
            subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        subtitleUrl.bmp.add(effectingBitmap);
        subtitleUrl.bmpPreview.add(effectingBitmapPriview);

        //绘制边框
        mCanvas(effectingBitmapPriview);

        Canvas canvas_dest = new Canvas(screenUrl.previewBmp);
        // Effect 255 previews the strip's left end; 252 skips the leading blank run so the preview
        // starts at the text. Other codes do not reach this method.
        if (subUrl.getImg_Style_effect() == 255) {
            Rect temp1 = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()); // 一次性拷贝的大小
            Rect temp2 = new Rect(subUrl.getZone_x(), subUrl.getZone_y(),
                    subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y()+subUrl.getHeight());
            canvas_dest.drawBitmap(effectingBitmapPriview, temp1, temp2, null);
        } else if (subUrl.getImg_Style_effect() == 252) {
            Rect temp1 = new Rect(fontSpace, 0, subUrl.getWidth() + fontSpace,
                    subUrl.getHeight());
            Rect temp2 = new Rect(subUrl.getZone_x(), subUrl.getZone_y(),
                    subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y()+subUrl.getHeight()
                    );
            canvas_dest.drawBitmap(effectingBitmapPriview, temp1, temp2, null);
        }
    }

    /**
     * Builds one vertical strip for effect 255: each glyph is drawn rotated by -90 degrees along
     * the strip, the exit run (modes 0 to 3 only) and spacing are added to its length, and the
     * result is cropped to the zone height.
     */
    private void getEffectLeftAt() {
        String content = subUrl.getContent();

        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        // This call also empties subtitleUrl.bmp, which this method then refills with its one
        // frame.
        int atContinueMoveLeftLen = getAtContinueMoveLeftLen();
        if (atContinueMoveLeftLen == 0.0) {
            return;
        }

        int i = 0;
        switch (subUrl.getImg_style_exit()) {
            case 0:
                atContinueMoveLeftLen += subUrl.getWidth();
                break;
            case 1:
                atContinueMoveLeftLen += subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                atContinueMoveLeftLen += subUrl.getWidth() / 2;
                break;
            case 3:
                atContinueMoveLeftLen += subUrl.getWidth() / 4;
                break;
            default:
                break;
        }
        // One spacing is added per gap: 5 characters add 4 spacings.
        for (i = 0; i < content.length() - 1; i++) {
            atContinueMoveLeftLen += subUrl.getFontSpace();
        }

        int height = 0;
        // Bounds of the whole content give the step per glyph and the first baseline position.
        Rect wordRect = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // Scratch height is one text height plus descent plus 108 rows.
        Bitmap bitmap = Bitmap.createBitmap(atContinueMoveLeftLen,
                wordRect.height()+wordRect.bottom+108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // In the rotated layout, height is the x position along the strip and height2 is the y of
        // the current baseline.
        height = wordRect.height();

        int height2 = wordRect.height();
        Pattern p = Pattern.compile("[一-龥]");

        for (i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);
            Rect rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            p.matcher(word);
            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);
            boolean changeLine = "\n".equals(word);

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }

            // Narrower glyphs are raised by two sevenths of their width shortfall against "齉", in
            // integer arithmetic: 24 against 10 gives 14*2/7 = 4 pixels.
            int cx = ac_width - rect.width();
            // A newline restarts x at the first step and moves the baseline down by one text
            // height plus the line spacing; it is not drawn.
            if (changeLine) {
                height = wordRect.height();
                height2 += + wordRect.height()
                        + subUrl.getHangSpace();
            } else {
                paint.setColor(colorIndex2Color(backGround));

                //旋转-90度竖排绘制
                drawText(canvas, word, height, height2 - cx * 2 / 7,
                        paint,
                        -90);

                // Every glyph advances by the full content height plus spacing, whatever its own
                // size.
                height = height  + wordRect.height() + subUrl.getFontSpace();
            }
        }


        /**
         * 获取从头部开始的空白的行数
         */
        int height1 = getTopBlankLineIndex(bitmap);
        /**
         * 获取到尾部结束的空白的行数
         */
        int height3 = getBottomBlankLineIndex(bitmap);
        Bitmap effectingBitmap = Bitmap.createBitmap(atContinueMoveLeftLen,
                subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap effectingBitmapPriview = Bitmap.createBitmap(atContinueMoveLeftLen,
                subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(effectingBitmap);
        Canvas canvasPriview = new Canvas(effectingBitmapPriview);
        canvas1.drawBitmap(
                bitmap,
                0,
                -height1
                        +(subUrl.getHeight()-height3+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        canvasPriview.drawBitmap(
                bitmap,
                0,
                -height1
                        +(subUrl.getHeight()-height3+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        // Only the frame is stored here; the bordered copy is used just for the screen preview and
        // is not added to bmpPreview.
        subtitleUrl.bmp.add(effectingBitmap);

        Canvas canvas_dest = new Canvas(screenUrl.previewBmp);
        mCanvas(effectingBitmapPriview);

        // The preview shows the strip's first zone-width columns.
        Rect temp1 = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()); // 一次性拷贝的大小
        Rect temp2 = new Rect(subUrl.getZone_x(),subUrl.getZone_y(),
                subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y()+subUrl.getHeight());
        canvas_dest.drawBitmap(effectingBitmapPriview, temp1, temp2, null);
        bitmap.recycle();
    }

    /**
     * Same vertical strip builder as getEffectLeftAt, used for effect 252, with exit mode 4 also
     * handled.
     */
    private void getEffectRightAt() {
        String content = subUrl.getContent();

        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        int atContinueMoveLeftLen = getAtContinueMoveLeftLen();

        if (atContinueMoveLeftLen == 0.0) {
            return;
        }
        int i = 0;
        switch (subUrl.getImg_style_exit()) {
            case 0:
                atContinueMoveLeftLen += subUrl.getWidth();
                break;
            case 1:
                atContinueMoveLeftLen += subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                atContinueMoveLeftLen += subUrl.getWidth() / 2;
                break;
            case 3:
                atContinueMoveLeftLen += subUrl.getWidth() / 4;
                break;
            // Mode 4 adds a third of the width of "幕" to the strip.
            case 4:
                atContinueMoveLeftLen += getWordWidthnew("幕",
                        subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()/3;
                break;
            default:
                break;
        }
        for (i = 0; i < content.length() - 1; i++) {
            atContinueMoveLeftLen += subUrl.getFontSpace();
        }

        int height = 0;
        Rect wordRect = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Bitmap bitmap = Bitmap.createBitmap(atContinueMoveLeftLen,
                wordRect.height()+wordRect.bottom+108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        height = wordRect.height();

        // height2 is the y of the baseline that every rotated glyph is drawn against.
        int height2 = wordRect.height();
        for (i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);
            Rect rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);
            boolean changeLine = "\n".equals(word);

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }
            // Same shortfall offset as the left variant: ac_width 24 and a glyph width 10 raise it
            // by 4 pixels.
            int cx = ac_width - rect.width();
            if (changeLine) {
                height = wordRect.height();
                height2 += + wordRect.height()
                        + subUrl.getHangSpace();
            } else {
                paint.setColor(colorIndex2Color(backGround));

                //旋转-90度竖排绘制
                drawText(canvas, word, height, height2 - cx * 2 / 7,
                        paint,
                        -90);
                height = height + wordRect.height() + subUrl.getFontSpace();
            }
        }

        /**
         * 获取从头部开始的空白的行数
         */
        int blankline_type3_top = getTopBlankLineIndex(bitmap);
        /**
         * 获取到尾部结束的空白的行数
         */
        int bottomLineIndex_type3 = getBottomBlankLineIndex(bitmap);
        // The blank-row scans above give the crop, which is centred in a bitmap of zone height.
        Bitmap effectingBitmap = Bitmap.createBitmap(atContinueMoveLeftLen,
                subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap effectingBitmapPriview = Bitmap.createBitmap(atContinueMoveLeftLen,
                subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(effectingBitmap);
        Canvas canvasPriview = new Canvas(effectingBitmapPriview);
        canvas1.drawBitmap(
                bitmap,
                0,
                -blankline_type3_top
                        +(subUrl.getHeight()-bottomLineIndex_type3+blankline_type3_top)/2
                        +subUrl.getImg_style_adjustTop(), null);
        canvasPriview.drawBitmap(
                bitmap,
                0,
                -blankline_type3_top
                        +(subUrl.getHeight()-bottomLineIndex_type3+blankline_type3_top)/2
                        +subUrl.getImg_style_adjustTop(), null);
        // As in the left variant, only the frame is stored, not its bordered copy.
        subtitleUrl.bmp.add(effectingBitmap);

        mCanvas(effectingBitmapPriview);

        Canvas canvas_dest = new Canvas(screenUrl.previewBmp);
        Rect temp1 = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()); // 一次性拷贝的大小
        Rect temp2 = new Rect(subUrl.getZone_x(),subUrl.getZone_y(),
                subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y()+subUrl.getHeight());
        canvas_dest.drawBitmap(effectingBitmapPriview, temp1, temp2, null);
        bitmap.recycle();
    }

    /**
     * Builds one tall bitmap of the zone width, holding the text wrapped to that width with topY
     * extra rows below it. The screen preview shows its top zone-height rows in a destination
     * bottomY_fack + topY high.
     */
    private void getEffectUp() {
        //先判断出口模式
        int exitMode = subUrl.getImg_style_exit();
        int topY = 0;
        int bottomY_fack = 0;
        // Exit modes split the zone height: topY goes into the bitmap height, and bottomY_fack +
        // topY sets the preview height. Zone height 32 in mode 1 gives 24 + 8 = 32, but height 30
        // gives 21 + 7 = 28 because each quarter is truncated. Mode 4 takes a third of the height
        // of "幕" and the rest of the zone height; other values give 0.
        if (exitMode == 0) {
            topY = subUrl.getHeight();
        } else if (exitMode == 1) {
            topY = subUrl.getHeight()/4*3;
            bottomY_fack = subUrl.getHeight()/4;
        } else if (exitMode == 2) {
            topY = subUrl.getHeight()/2;
            bottomY_fack = subUrl.getHeight()/2;
        } else if (exitMode == 3) {
            topY = subUrl.getHeight()/4;
            bottomY_fack = subUrl.getHeight()/4*3;
        } else if (exitMode == 4) {
            topY = getWordWidthnew("幕",subUrl.getFontSizeIndex(),subUrl.getSong(),mgr).height()/3;
            bottomY_fack = subUrl.getHeight() - topY;
        }

        //获取文字总高度
        int textWidth_1  = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(),subUrl.getSong(),mgr).width();
        // Line pitch used for the rough estimate, with 2 pixels of gap.
        int fontHeight = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(),subUrl.getSong(),mgr).height() + 2;

        int boxWidth_1 = subUrl.getWidth();
        // Estimated line count is the content width divided by the zone width, rounded up: 250
        // over 64 gives 3 remainder 58, so 4 lines; a zero or negative zone width gives 0.
        int n = boxWidth_1 > 0 ? textWidth_1 / boxWidth_1 : 0;   //取商
        if (boxWidth_1 > 0 && textWidth_1 % boxWidth_1 != 0) {
            n = n + 1;
        }
        int totalTextHeight = n * fontHeight;
        // The height is also raised to the last baseline of the drawn layout plus its descent,
        // following the same wrap, newline and advance rules as the drawing loop below.
        Rect upRef = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Rect upAll = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        String upText = subUrl.getContent();
        int upY = upAll.height();
        int upX = 0;
        for (int i = 0; i < upText.length(); i++) {
            String word = upText.substring(i, i + 1);
            Rect rect = upRef;
            // If a single reference cell is wider than the zone, the simulation stops at once, as
            // the drawing loop does.
            if (i == 0 && rect.width() + rect.left > boxWidth_1) {
                break;
            }
            if (upX + rect.width() + rect.left > boxWidth_1) {
                upY = upY + upAll.height() + 2;
                upX = 0;
            }
            if ("\n".equals(word)) {
                upY = upY + upAll.height() + subUrl.getHangSpace();
                rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                upX = 0;
            }
            if (main2.getBoolean("isObliqueDSix" + index + i, false)) {
                upX += ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).left
                        + subUrl.getFontSpace();
            } else if (SuanSum.isNumeric(word)) {
                // Digits take two thirds of a cell here, matching the drawing loop.
                upX = upX + (rect.width() + rect.left) * 2 / 3 + subUrl.getFontSpace();
            } else {
                upX = upX + rect.width() + rect.left + subUrl.getFontSpace();
            }
        }
        if (totalTextHeight < upY + upAll.bottom) {
            totalTextHeight = upY + upAll.bottom;
        }
        // The strip is never shorter than the zone, so the preview's source rectangle is always
        // inside it.
        if (totalTextHeight < subUrl.getHeight()) {
            totalTextHeight = subUrl.getHeight();
        }

        String content = subUrl.getContent();

        // The empty check comes after the height estimate; an empty text or zone width of 0 or
        // less leaves the existing frames untouched.
        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        // Already recycled frames are skipped, and a failure is logged so it does not stop the
        // clearing.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            try {
                if (!subtitleUrl.bmp.get(i).isRecycled()){
                    subtitleUrl.bmp.get(i).recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        Rect wordRect = getWordWidthnew(content, subUrl.getFontSizeIndex(),subUrl.getSong(),mgr);
        int height = wordRect.height();
        // Text height plus topY extra rows below it; the text is drawn at the top with no vertical
        // centring.
        Bitmap bitmap = Bitmap.createBitmap(subUrl.getWidth(),
                totalTextHeight+topY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Bitmap bitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                totalTextHeight+topY, Bitmap.Config.ARGB_8888);
        Canvas canvasPriview = new Canvas(bitmapPriview);

        int height1 = wordRect.height();
        int width = 0;
        for (int i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);

            Rect rect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // When one cell does not fit the zone width, nothing is drawn, but the blank strip is
            // still stored.
            if (i == 0) {
                int rightEdge = rect.width() + width + rect.left;
                if (rightEdge > subUrl.getWidth()) {
                    break;
                }
            }
            // Wraps when the next reference cell would pass the right edge, moving down by one
            // text height plus 2 pixels.
            if (width + rect.width() + rect.left > subUrl.getWidth()) {
                height = height + height1 + 2;
                width = 0;
            }
            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);
            boolean changeLine = "\n".equals(word);

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }

            // A newline moves down by one text height plus the line spacing and restarts x at 0; a
            // wrap just before it adds its own step too.
            if (changeLine) {
                height = height + wordRect.height()
                        + subUrl.getHangSpace();
                rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                width = 0;
            }
            paint.setColor(colorIndex2Color(backGround));

            // Identical text goes to both bitmaps; only the preview gets the border below.
            drawTexttype3(canvas, word, width, height, paint);
            drawTexttype3(canvasPriview, word, width, height, paint);

            if (isOblique) {
                width += ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).left
                        + subUrl.getFontSpace();
            } else {
                // A digit with cell 24 and spacing 2 advances (24*2/3)+2 = 18 instead of 26.
                if (SuanSum.isNumeric(word)) {
                    width = width + (rect.width() + rect.left) * 2 / 3
                            + subUrl.getFontSpace();   //数字只占三分之二宽度
                } else {
                    width = width + rect.width() + rect.left
                            + subUrl.getFontSpace();
                }
            }
        }

        subtitleUrl.bmp.add(bitmap);
        subtitleUrl.bmpPreview.add(bitmapPriview);

        Rect temp1 = new Rect();
        temp1.left = subUrl.getZone_x();
        temp1.top = subUrl.getZone_y();
        temp1.right = temp1.left + subUrl.getWidth();
        // The destination's height comes from the exit mode, so the zone-height source may be
        // scaled vertically.
        temp1.bottom = temp1.top + bottomY_fack + topY;

        // There is only one strip, so index 0 is the bitmap just drawn.
        bitmapPriview = subtitleUrl.bmpPreview.get(0);
        Canvas canvas_dest = new Canvas(screenUrl.previewBmp);
        mCanvas(bitmapPriview);
        try {
            canvas_dest.drawBitmap(
                    bitmapPriview,
                    new Rect(0, 0, subUrl.getWidth(),subUrl.getHeight()),
                    temp1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 绘画字幕,其他特效(横排文字,按区域分页)
    private void drawSubtitle_OtherEffect2() {
        // Pages horizontal text: lines wrap at the zone width, and when the next line would pass
        // the zone height the page is cropped, centred and stored, and a fresh page starts. Only
        // the last page gets horizontal gravity, and the first page is shown in the preview.
        String content = subUrl.getContent();

        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        // Old frames are recycled one by one, and a failure is logged so the clearing continues.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            try {
                subtitleUrl.bmp.get(i).recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        int len = subUrl.getHeight();


        Rect wordRect = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // Baseline pitch is the bounds height of the whole content plus its descent; the first
        // line's baseline sits one pitch down.
        int height = wordRect.height()+wordRect.bottom;
        // Each page has three bitmaps: a scratch one 108 rows taller than the zone, the frame and
        // its preview copy, both zone-sized.
        Bitmap bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Bitmap effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(effectingBitmap);

        Bitmap effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasPriview = new Canvas(effectingBitmapPriview);

        int width = 0;
        int height2 = wordRect.height()+wordRect.bottom;
        height = height2;
        // Widest line extent seen so far, used only for the gravity shift of the last page.
        int yrealwidth = 0;
        for (int i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);

            Rect rect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // A first cell wider than the zone stops layout, leaving an empty page.
            if (i == 0) {
                int rightEdge = rect.width() + width + rect.left;
                if (rightEdge > subUrl.getWidth()) {
                    break;
                }
            }
            // Wrap test uses the reference cell "齉", not the actual glyph, so a narrow last glyph
            // can still be wrapped.
            if (width + rect.width() + rect.left > subUrl.getWidth()) {
                height = height + height2 + subUrl.getHangSpace();
                // A wrap that overflows the zone closes the page at once, even when it holds
                // nothing more than earlier lines; the new page restarts at the first baseline and
                // x 0.
                if (height > subUrl.getHeight()) {
                    // 当前页已满，保存后新建一页
                    int height1 = getTopBlankLineIndex(bitmap);
                    int height3 =getBottomBlankLineIndex(bitmap);
                    canvas1.drawBitmap(bitmap, 0,
                            -height1+(subUrl.getHeight()-height3+height1)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    canvasPriview.drawBitmap(bitmap, 0, -height1+(subUrl.getHeight()-height3+height1)/2
                            +subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(effectingBitmap);
                    subtitleUrl.bmpPreview.add(effectingBitmapPriview);
                    bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                            Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas1 = new Canvas(effectingBitmap);
                    effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPriview = new Canvas(effectingBitmapPriview);
                    height = height2;
                    width = 0;
                } else {
                    width = 0;
                }
            }

            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);
            boolean changeLine = "\n".equals(word);

            if (!"\n".equals(word)) {
                if (i == content.length() - 1) {
                    // For the last character the extent adds one cell and its left offset: x 30,
                    // cell 20 and left 1 give 51. Earlier characters only raise the maximum to the
                    // x they start at.
                    if (width > yrealwidth) {
                        yrealwidth = rect.width() + width;
                    } else {
                        yrealwidth = yrealwidth + rect.width();
                    }
                    yrealwidth = yrealwidth+rect.left;
                } else {
                    if (width > yrealwidth) {
                        yrealwidth = width;
                    }
                }
            }

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }

            // A newline steps by the height without the descent, unlike the wrap, which steps by
            // the full pitch.
            if (changeLine) {
                height = height + wordRect.height() + subUrl.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if (height > subUrl.getHeight() && getBottomBlankLineIndex(bitmap) < bitmap.getHeight()
                        && content.substring(i + 1).trim().length() > 0) {
                    // 当前页已满，保存后新建一页
                    int height1 = getTopBlankLineIndex(bitmap);
                    int height3 =getBottomBlankLineIndex(bitmap);
                    canvas1.drawBitmap(bitmap, 0,
                            -height1+(subUrl.getHeight()-height3+height1)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    canvasPriview.drawBitmap(bitmap, 0, -height1+(subUrl.getHeight()-height3+height1)/2
                            +subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(effectingBitmap);
                    subtitleUrl.bmpPreview.add(effectingBitmapPriview);
                    bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                            Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas1 = new Canvas(effectingBitmap);
                    effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPriview = new Canvas(effectingBitmapPriview);
                    height = height2;
                }
                // After the newline, its own bounds replace the cell, so the advance below uses
                // the newline's measurement.
                rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                width = 0;
            }
            paint.setColor(colorIndex2Color(backGround));

            drawTexttype3(canvas, word, width, height, paint);

            if (isOblique) {
                width += ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(word, subUrl.getFontSizeIndex()).left
                        + subUrl.getFontSpace();
            } else {
                // GB2312 characters and whitespace advance by the reference cell, and other
                // characters by their own right edge, each plus the spacing.
                if (SuanSum.isGB2312(content.substring(i, i + 1))
                        || content.substring(i, i + 1).trim().length() <= 0) {

                    width = width + rect.width() + rect.left
                            + subUrl.getFontSpace();
                } else {
                    width = width + getWordWidthnew(
                            content.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() +
                            getWordWidthnew(
                                    content.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left
                            + subUrl.getFontSpace();
                }
            }
        }

        // Gravity 2 centres and 3 right-aligns the last page: zone 64 with extent 40 gives a shift
        // of 12 or 24. Values 0, 1, others, or an extent at least the zone width give no shift.
        int gravity = main2.getInt("Gravity_EditTextSix" + index, 0);
        int addX = 0;
        switch (gravity) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                if ((subUrl.getWidth() - yrealwidth) / 2 > 0) {
                    addX = (subUrl.getWidth() - yrealwidth) / 2;
                }
                break;
            case 3:
                if (subUrl.getWidth() - yrealwidth > 0) {
                    addX = subUrl.getWidth() - yrealwidth;
                }
                break;
            default:
                break;
        }

        // The last page is cropped and centred like the others, plus the horizontal shift.
        int height1 = getTopBlankLineIndex(bitmap);
        int height3 =getBottomBlankLineIndex(bitmap);
        canvas1.drawBitmap(bitmap, addX,
                -height1+(subUrl.getHeight()-height3+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        canvasPriview.drawBitmap(bitmap, addX,
                -height1+(subUrl.getHeight()-height3+height1)/2
                        +subUrl.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(effectingBitmap);
        subtitleUrl.bmpPreview.add(effectingBitmapPriview);

        Canvas canvas_dest = new Canvas(screenUrl.previewBmp);

        Rect temp1 = new Rect();
        temp1.left = subUrl.getZone_x();
        temp1.top = subUrl.getZone_y();
        temp1.right = temp1.left + subUrl.getWidth();
        temp1.bottom = temp1.top + subUrl.getHeight();



        // The screen preview shows the first page, and the border is drawn into that stored
        // preview copy.
        effectingBitmapPriview = subtitleUrl.bmpPreview.get(0);
        mCanvas(effectingBitmapPriview);
        try {
            canvas_dest.drawBitmap(
                    effectingBitmapPriview,
                    new Rect(0, 0, subUrl.getWidth(),subUrl.getHeight()),
                    temp1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 绘画字幕,其他特效(竖排文字,按区域分页)
    private void drawSubtitle_atOtherEffect2() {
        // Pages vertical text: each glyph is drawn rotated by -90 degrees, columns advance along
        // x, and lines step down the zone. Full pages are cropped, centred and stored, and the
        // last page gets gravity and is shown in the preview.
        String content = subUrl.getContent();

        if (content.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            // Unlike the horizontal pager, old frames are recycled without an is-recycled check or
            // exception guard.
            subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();


        // The reference glyph "李" sets the line pitch; each glyph's own bounds are measured
        // separately below.
        Rect wordRect = getWordWidthnew("李", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Bitmap bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Bitmap effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(effectingBitmap);

        Bitmap effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasPriview = new Canvas(effectingBitmapPriview);

        // Pitch between lines and also the step between glyphs along a line: bounds height plus
        // descent.
        int height2 = wordRect.height()+wordRect.bottom;
        int width = 0;
        int yrealwidth = 0;
        int height1 = height2;
        for (int i = 0; i < content.length(); i++) {
            String word = content.substring(i, i + 1);
            Rect rect = getWordWidthnew(word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // Layout stops before drawing anything if the first glyph's height plus the first
            // baseline exceeds the zone width.
            if (i == 0) {
                if (rect.height() + height1 > subUrl.getWidth()) {
                    break;
                }

            }
            // Wrap test uses the current glyph's own right edge against the zone width.
            if (width + rect.width() + rect.left > subUrl.getWidth()) {
                height1 = height1 + height2 + subUrl.getHangSpace();

                if (height1 > subUrl.getHeight()) {
                    // 当前页已满，保存后新建一页
                    int height3 = getTopBlankLineIndex(bitmap);
                    int height4 = getBottomBlankLineIndex(bitmap);
                    canvas1.drawBitmap(bitmap, 0,
                            -height3+(subUrl.getHeight()-height4+height3)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    canvasPriview.drawBitmap(bitmap, 0,
                            -height3+(subUrl.getHeight()-height4+height3)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(effectingBitmap);
                    subtitleUrl.bmpPreview.add(effectingBitmapPriview);

                    bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                            Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas1 = new Canvas(effectingBitmap);
                    effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPriview = new Canvas(effectingBitmapPriview);
                    height1 = height2;
                    width = 0;
                } else {
                    width = 0;
                }
            }
            // x is advanced before drawing, so the first glyph sits one step, pitch plus spacing,
            // from the left edge.
            width += height2 + subUrl.getFontSpace();

            boolean isBold = main2.getBoolean("isBoldDSix" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDSix" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDSix" + index + i, false);
            int backGround = main2.getInt("isQianBackGroundDSix" + index + i, 0);

            boolean changeLine = "\n".equals(word);
            // Same shortfall offset as the vertical strips: ac_width 24 and glyph width 10 raise
            // the glyph by 4 pixels.
            int cx = ac_width - rect.width();
            if (!"\n".equals(word)) {
                if (i == content.length() - 1) {
                    if (width > yrealwidth) {
                        yrealwidth = rect.width() + width;
                    } else {
                        yrealwidth = yrealwidth + rect.width();
                    }
                    yrealwidth = yrealwidth+rect.left;
                } else {
                    if (width > yrealwidth) {
                        yrealwidth = width;
                    }
                }
            }

            if (isBold) {
                paint.setFakeBoldText(true);
            } else {
                paint.setFakeBoldText(false);
            }

            if (isUnderline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }

            if (isOblique) {
                paint.setTextSkewX(-0.5f);  //斜体效果
            } else {
                paint.setTextSkewX(0);
            }

            if (changeLine) {
                // A newline steps down one full pitch plus the line spacing; the page is closed
                // only under the same three conditions as the horizontal pager.
                height1 = height1 + height2 + subUrl.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if (height1 > subUrl.getHeight() && getBottomBlankLineIndex(bitmap) < bitmap.getHeight()
                        && content.substring(i + 1).trim().length() > 0) {
                    // 当前页已满，保存后新建一页
                    int height3 = getTopBlankLineIndex(bitmap);
                    int height4 = getBottomBlankLineIndex(bitmap);
                    canvas1.drawBitmap(bitmap, 0,
                            -height3+(subUrl.getHeight()-height4+height3)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    canvasPriview.drawBitmap(bitmap, 0,
                            -height3+(subUrl.getHeight()-height4+height3)/2
                                    +subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(effectingBitmap);
                    subtitleUrl.bmpPreview.add(effectingBitmapPriview);

                    bitmap = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108,
                            Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    effectingBitmap = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas1 = new Canvas(effectingBitmap);
                    effectingBitmapPriview = Bitmap.createBitmap(subUrl.getWidth(),
                            subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPriview = new Canvas(effectingBitmapPriview);
                    height1 = height2;
                }
                // x restarts at 0, and the next glyph's advance puts it one step in.
                width = 0;
            } else {
                // Only non-newline characters are coloured and drawn.
                paint.setColor(colorIndex2Color(backGround));
                //旋转-90度竖排绘制
                drawText(canvas, word, width, height1 - cx * 2/7,
                        paint,
                        -90);
            }
        }

        // Same gravity rule as the horizontal pager, using the extent tracked from x after each
        // advance.
        int gravity = main2.getInt("Gravity_EditTextSix" + index, 0);
        int addX = 0;
        switch (gravity) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                if ((subUrl.getWidth() - yrealwidth) / 2 > 0) {
                    addX = (subUrl.getWidth() - yrealwidth) / 2;
                }
                break;
            case 3:
                if (subUrl.getWidth() - yrealwidth > 0) {
                    addX = subUrl.getWidth() - yrealwidth;
                }
                break;
            default:
                break;
        }
        int height3 = getTopBlankLineIndex(bitmap);
        int height4 = getBottomBlankLineIndex(bitmap);
        canvas1.drawBitmap(bitmap, addX,
                -height3+(subUrl.getHeight()-height4+height3)/2
                        +subUrl.getImg_style_adjustTop(), null);
        canvasPriview.drawBitmap(bitmap, addX,
                -height3+(subUrl.getHeight()-height4+height3)/2
                        +subUrl.getImg_style_adjustTop(), null);
        // The last page's frame is stored. Its bordered preview is drawn to the screen preview.
        subtitleUrl.bmp.add(effectingBitmap);
        subtitleUrl.bmpPreview.add(effectingBitmapPriview);


        Canvas canvas_dest = new Canvas(MyApp.screenUrl.previewBmp);
        Rect temp1 = new Rect();
        temp1.left = subUrl.getZone_x();
        temp1.top = subUrl.getZone_y();
        temp1.right = temp1.left + subUrl.getWidth();
        // Destination is the zone rectangle, at the same size as the source, so no scaling occurs.
        temp1.bottom = subUrl.getHeight() + subUrl.getZone_y();

        // The border goes onto the last page's preview copy, which is already in bmpPreview.
        mCanvas(effectingBitmapPriview);
        try {
            canvas_dest.drawBitmap(
                    effectingBitmapPriview,
                    new Rect(0, 0, subUrl.getWidth(),subUrl.getHeight()),
                    temp1, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
