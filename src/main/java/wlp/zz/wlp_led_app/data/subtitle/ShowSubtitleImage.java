/*
 * Renders a subtitle zone's text into bitmaps and paints a preview of it onto the screen preview.
 * drawSubtitle is the entry point: it makes sure the screen preview bitmap exists, measures a
 * reference glyph, then picks one layout routine from the atWord flag and the effect code. When
 * there is content and the zone width is positive, that routine refills subtitleUrl.bmp with one
 * long strip (codes 255 and 252), one zone-wide tall image (250) or a series of zone-sized pages,
 * and draws a frame into screenUrl.previewBmp. Per-character bold, underline, italic and colour
 * index come from the "main" SharedPreferences and are applied to one shared Paint just before
 * each character is drawn. Afterwards drawSubtitle writes the frame count, frame size and a byte
 * length back into subUrl.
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
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage {
    /**
     * Screen-wide state taken from MyApp; its previewBmp is the canvas every layout routine
     * composites its first or current frame onto, at the zone's x and y.
     */
    private ScreenUrl screenUrl;
    /**
     * The single Paint used for all measuring and drawing here; setTypeface chooses it, and the
     * character loops change its bold, underline, skew and colour in place, so each draw must set
     * those just before drawing.
     */
    private Paint paint;
    private SubUrl subUrl;
    private AssetManager mgr;
    /**
     * Width of the reference glyph, set at the start of drawSubtitle; the rotated layouts read it
     * to shift narrow glyphs, so they depend on drawSubtitle having run first.
     */
    private int ac_width;
    /**
     * Joined with a character position to build every per-character SharedPreferences key, and
     * with a fixed prefix for the alignment key.
     */
    private int index;
    private Typeface typeface = null;
    /**
     * The "main" preferences: per-character bold, underline, italic and colour-index entries, plus
     * the alignment value read by the paged layouts.
     */
    private SharedPreferences main2;
    /**
     * Output lists: bmp receives the frames built here and bmpPreview the copies used for the
     * preview; the routines recycle the old bmp entries before or while replacing them.
     */
    private SubtitleUrl subtitleUrl;


    /**
     * subUrl must be assigned before setTypeface is called, because setTypeface reads the font
     * name and size from it.
     */
    public ShowSubtitleImage(ImageView mImg, SubUrl subUrl, SubtitleUrl subtitleUrl, AssetManager mgr, int i) {
        this.mgr = mgr;
        index = i;
        this.subUrl = subUrl;
        screenUrl = MyApp.screenUrl;
        this.subtitleUrl = subtitleUrl;
        setTypeface();

        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Runs one full layout pass, then describes the result in subUrl; call it again after the
     * content or zone settings change, since each pass replaces the frames in subtitleUrl.
     */
    public void drawSubtitle() {

        // Allocated once at full screen size; later passes draw onto the same bitmap, so earlier
        // zones' previews stay on it.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap
                    .createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // Measured before dispatch because the rotated layouts read ac_width while drawing.
        ac_width = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();

        // The atWord flag selects the rotated-glyph family of layouts; within each family the
        // effect code picks the routine.
        if (subUrl.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }

        // With no frames, the size fields in subUrl keep whatever values they held from an earlier
        // pass.
        if (subtitleUrl.bmp.size() == 0) {
            return;
        }
        subUrl.setImg_style_count(subtitleUrl.bmp.size());
        subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
        // Row width in pixels rounded up to whole groups of 8, times the strip height; e.g. a
        // strip 100 wide and 32 high gives (100+7)/8 = 13, so 13 × 32 = 416.
        if (subUrl.getImg_Style_effect() == 255) {
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 252) {
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 250) {
            // For this code ImgSize becomes the image height, and the row width also counts the
            // zone's offset within its group of 8; e.g. zone_x 3 and width 64 give (3+64+7)/8 = 9,
            // so the length is 9 × height.
            subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
            subUrl.setImg_style_ImgLen((((subUrl.getZone_x() % 8) + subUrl.getWidth() + 7) / 8) * (subUrl.getImg_style_ImgSize()));
        } else {
            // left starts as the zone's offset into its group of 8 and gains the padding needed to
            // reach the next multiple of 8 at the right edge; e.g. zone_x 3, width 60: 63 % 8 = 7,
            // left = 3 + 1 = 4, (4+60)/8 = 8, so the length is 8 × zone height.
            int left, width;
            left = subUrl.getZone_x() % 8;
            if ((subUrl.getZone_x() + subUrl.getWidth()) % 8 != 0) {
                left = left + (8 - (subUrl.getZone_x() + subUrl.getWidth()) % 8);
            }
            width = subUrl.getWidth();
            int len = ((left + width) / 8) * subUrl.getHeight();
            subUrl.setImg_style_ImgLen(len);
        }

    }

    private void drawSubtitle_continueMoveLeftOrRight() {
        // Codes 255 and 252 share the one-strip layout, 250 builds the tall image, and every other
        // code builds pages.
        if (subUrl.getImg_Style_effect() != 255 && subUrl.getImg_Style_effect() != 252) {
            if (subUrl.getImg_Style_effect() == 250) {
                getEffectUp();
            } else {
                drawSubtitle_OtherEffect2();
            }

        } else {
            getEffectLeftAndRight();
        }
    }


    /**
     * 旋转绘制文字
     *
     * @param canvas 画板
     * @param text   当前个字体
     * @param x      当前字体x坐标
     * @param y      当前字体y坐标
     * @param paint  画笔
     * @param degree 旋转角度
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, float degree) {
        // The rotation is undone with the opposite angle about the same pivot, returning the
        // canvas matrix to its prior state so the next character is not drawn rotated.
        if (degree != 0) {
            //旋转画布
            canvas.rotate(degree, x, y);
            //绘制一遍文字
            canvas.drawText(text, x, y, paint);
            //旋转画布
            canvas.rotate(-degree, x, y);

        } else {
            //绘制一遍文字
            canvas.drawText(text, x, y, paint);
        }

    }

    private void drawSubtitle_continueMoveLeftOrRightAT() {
        // Code 250 only takes the tall-image layout when content is non-empty; otherwise it falls
        // through to the rotated page layout, which also does nothing on empty content.
        if (subUrl.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl.getImg_Style_effect() == 252) {
            getEffectRightAt();
        } else if (subUrl.getImg_Style_effect() == 250 && !subUrl.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();
        }

    }

    /**
     * 绘制单位边框
     */
    private void mCanvas(Bitmap bitmap) {
        // A canvas over the given bitmap is handed to SuanSum.setBitmapBorder, so whatever it
        // draws lands in that bitmap itself.
        Canvas canvas = new Canvas(bitmap);
        SuanSum.setBitmapBorder(canvas);
    }

    /**
     * Bounds come from the shared paint, whose size and typeface were set by setTypeface.
     */
    public Rect getWordWidthnew(String str, int fontSizeIndex, String song, AssetManager mgr) {
        Rect rect = null;

        // Measuring sets the paint red and resets fake bold from the zone-wide bold flag, so
        // callers must apply the per-character bold and colour after measuring and before drawing.
        paint.setColor(Color.RED);
        rect = new Rect();
        if (subUrl.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        paint.getTextBounds(str, 0, str.length(), rect);

        return rect;
    }

    /**
     * 传入Bitmap
     *
     * @return TOP位置
     */
    public static int getTopBlankLineIndex(Bitmap bitmap) {
        // Scans pixels in row-major order; the first non-zero ARGB value gives its row, e.g. width
        // 10 and first inked index 35 give row 3. A fully transparent bitmap returns 0.
        int[] deta = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(deta, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int ii = 0; ii < bitmap.getHeight() * bitmap.getWidth(); ii++) {
            if (deta[ii] != 0x00000000) {
                return ii / bitmap.getWidth();
            }

        }
        return 0;
    }

    /**
     * 传入Bitmap
     *
     * @return BOTTOM位置
     */
    public static int getBottomBlankLineIndex(Bitmap bitmap) {
        // Scans backwards and returns one past the last inked row, e.g. width 10 and last inked
        // index 87 give 9. A fully transparent bitmap returns its height, so with
        // getTopBlankLineIndex the inked band is then the whole bitmap.
        int[] deta = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(deta, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int ii = bitmap.getHeight() * bitmap.getWidth() - 1; ii >= 0; ii--) {
            if (deta[ii] != 0x00000000) {
                return ii / bitmap.getWidth() + 1;
            }
        }
        return bitmap.getHeight();
    }

    /**
     * 传入颜色代码
     *
     * @param index
     * @return 对应的颜色的值
     */
    private int colorIndex2Color(int index) {
        // Indices 0 to 6 map to fixed RGB colours; any other index falls back to white. The
        // preference default of 0 therefore draws in red.
        switch (index) {
            case 0:
                return Color.rgb(0xff, 0, 0);
            case 1:
                return Color.rgb(0, 0xff, 0);
            case 2:
                return Color.rgb(0xff, 0xff, 0);
            case 3:
                return Color.rgb(0, 0xff, 0xff);
            case 4:
                return Color.rgb(0, 0, 0xff);
            case 5:
                return Color.rgb(0xff, 0, 0xff);
            case 6:
                return Color.rgb(0xff, 0xff, 0xff);
        }

        return Color.rgb(0xff, 0xff, 0xff);   // WHITE

    }

    /**
     * 画字
     *
     * @param canvas 画板
     * @param text   生成文字
     * @param nX     坐标X
     * @param nY     坐标Y
     * @param paint  画笔
     */
    public void drawTexttype3(Canvas canvas, String text, int nX, int nY, Paint paint) {
        canvas.drawText(text, nX, nY, paint);

    }

    /**
     * Total length of the rotated strip before the exit lead and spacing: every character,
     * whatever its kind, adds one reference cell height plus its descent; e.g. 5 characters with
     * height 14 and bottom 2 give 80.
     */
    private int getAtContinueMoveLeftLen() {
        String str;
        int sumLeft = 0;
        Rect rect;
        str = subUrl.getContent();
        rect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // As a side effect, with content present, the old frames in bmp are recycled and the list
        // emptied; bmpPreview is left as is. A return of 0 tells callers to stop.
        if (!str.equals("") && subUrl.getWidth() > 0) {
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                if (!subtitleUrl.bmp.get(i).isRecycled()) {
                    subtitleUrl.bmp.get(i).recycle();
                }
            }
            subtitleUrl.bmp.clear();

            for (int ii = 0; ii < str.length(); ii++) {
                if (!SuanSum.isGB2312(str.substring(ii, ii + 1))) {

                    sumLeft += rect.height() + rect.bottom;
                } else {
                    if (str.substring(ii, ii + 1).trim().length() > 0) {
                        sumLeft += rect.height() + rect.bottom;

                    } else {
                        sumLeft += rect.height() + rect.bottom;

                    }
                }

            }
            return sumLeft;
        }
        return 0;
    }

    /**
     * Picks the paint from the font name: the three named families get a new filtered Paint with
     * that family, any other name reuses MyApp.mPaint, and an empty name ends with a new monospace
     * Paint.
     */
    public void setTypeface() {
        String song = subUrl.getSong();
        if (song.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (song.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (song.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {
            // This is the same Paint object held by MyApp, so the size set here and the style
            // changes made while drawing also apply to it there.
            paint = MyApp.mPaint;
            paint.setTextSize(subUrl.getFontSizeIndex());
        }
        // Checked after the branches, so an empty name replaces the paint chosen above with a
        // monospace one.
        if (song.equals("") || song == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
    }

    /**
     * Lays the whole text out on one horizontal strip: a blank lead sized by the exit mode plus
     * the widest line, drawn on a tall scratch bitmap, cropped and centred to zone height. Code
     * 255 puts the lead after the text, 252 before it, and the preview shows the matching
     * zone-width window.
     */
    private void getEffectLeftAndRight() {
        int left_1 = 0;
        int left = 0;
        String str = "";
        Rect rectLong;
        int sumWidth = 0;
        int ii;
        int sumHeight = 0;
        Rect rect;
        List<Integer> list = new ArrayList<Integer>();
        List<Integer> list1 = new ArrayList<Integer>();
        int sumHe = 0;
        // Lead width by exit mode: the full zone width, 3/4, 1/2, 1/4, or for mode 4 a third of a
        // reference glyph's width; other values leave 0.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                left_1 = subUrl.getWidth();
                break;
            case 1:
                left_1 = (subUrl.getWidth() / 4) * 3;
                break;
            case 2:
                left_1 = subUrl.getWidth() / 2;
                break;
            case 3:
                left_1 = subUrl.getWidth() / 4;
                break;
            case 4:
                left_1 = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() / 3;
                break;
        }

        str = subUrl.getContent();
        if (!str.equals("") && subUrl.getWidth() > 0) {
            left = left_1;
            // Counts lead plus one font spacing per character except the last, restarting at each
            // newline; e.g. "AB\nCDE", lead 32, spacing 2 gives 36 for the first line and 38 at
            // the end, so left is 38 after the max below.
            for (int i = 0; i < str.length() - 1; i++) {
                if ("\n".equals(str.substring(i, i + 1))) { // 当碰到回车符号（换行）
                    list.add(left);
                    left = left_1;
                }
                left = left + subUrl.getFontSpace();
            }
            if (list.size() > 0) {
                for (int jj = 0; jj < list.size(); jj++) {
                    if (list.get(jj) > left) {
                        left = list.get(jj);
                    }
                }
            }
            rectLong = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // sumHe is one reference cell, used for glyphs SuanSum.isGB2312 accepts and for blank
            // characters, including the newline itself, which adds one cell to the next line.
            sumHe = rectLong.width() + rectLong.left;
            sumWidth = 0;
            // Per-line pixel width: printable characters that SuanSum.isGB2312 rejects use their
            // own bounds width plus left offset; the widest line wins below.
            for (int j = 0; j < str.length(); j++) {
                if ("\n".equals(str.substring(j, j + 1))) { // 当碰到回车符号（换行）
                    list1.add(sumWidth);
                    sumWidth = 0;
                }
                if (!SuanSum.isGB2312(str.substring(j, j + 1)) && str.substring(j, j + 1).trim().length() > 0) {
                    sumWidth = sumWidth
                            + getWordWidthnew(str.substring(j, j + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                            + getWordWidthnew(str.substring(j, j + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                } else {
                    sumWidth += sumHe;
                }
            }
            if (list1.size() > 0) {
                for (int jj = 0; jj < list1.size(); jj++) {
                    if (list1.get(jj) > sumWidth) {
                        sumWidth = list1.get(jj);
                    }
                }
            }
            rect = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            sumHeight = rect.height();

            // Strip length is the widest line plus the lead; e.g. 38 + 120 = 158 columns.
            int len = sumWidth + left;
            // The scratch bitmap is 108 rows taller than the zone so text drawn past the zone
            // height is still kept before cropping.
            Bitmap bitmap_1 = Bitmap.createBitmap(len, subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
            Canvas canvas_1 = new Canvas(bitmap_1);
            int CanvasX = 0;
            // For 255 the text starts at column 0 and the lead trails it; for 252 the text starts
            // after the lead.
            if (subUrl.getImg_Style_effect() == 255) {
                CanvasX = 0;
            } else if (subUrl.getImg_Style_effect() == 252) {
                CanvasX = left;
            }
            // The first baseline sits at the height of the whole content's bounds so the top line
            // is inside the bitmap.
            int CanvasY = sumHeight;

            int StrX = 0;

            String charAt;
            for (ii = 0; ii < subUrl.getContent().length(); ii++) {

                charAt = subUrl.getContent().substring(ii, ii + 1);
                // Advance defaults to one reference cell, replaced below by the glyph's own bounds
                // for printable characters SuanSum.isGB2312 rejects, the same rule used for
                // sumWidth.
                int charWidth = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                        + getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left; // 只是获取一个方块的大小

                if (!SuanSum.isGB2312(str.substring(ii, ii + 1)) && str.substring(ii, ii + 1).trim().length() > 0) {
                    charWidth = getWordWidthnew(str.substring(ii, ii + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                            + getWordWidthnew(str.substring(ii, ii + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                }

                // Per-character style is looked up by zone index and character position; missing
                // entries mean plain text in colour index 0.
                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);

                // Applied after the measurements above, because getWordWidthnew resets fake bold
                // on the shared paint.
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }
                // A newline drops one text height plus line spacing and returns to column 0; its
                // advance becomes 0, so only the font spacing is added after it.
                if (enter) {
                    CanvasY += sumHeight + subUrl.getHangSpace();
                    StrX = 0; // 当处于行末端时，则将X置为0
                    charWidth = 0;
                }

                paint.setColor(colorIndex2Color(bgColor));

                drawTexttype3(canvas_1, charAt, CanvasX + StrX, CanvasY, paint);
                // Italic characters advance by their skewed bounds from
                // ShowImage.getWordWidthOblique instead of the cell width.
                if (isItalic) {// 斜体效果
                    StrX += ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).width()
                            + ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).left + subUrl.getFontSpace();
                } else {
                    StrX += charWidth + subUrl.getFontSpace();
                }

            }

            // Locates the inked band so it can be centred in the zone height; e.g. ink rows 20 to
            // 44 (top 20, bottom 45) in a 32-row zone give y = -20 + (32 - 25) / 2 = -17, putting
            // ink at row 3, then adjustTop shifts it.
            int top = getTopBlankLineIndex(bitmap_1);
            int bottom = getBottomBlankLineIndex(bitmap_1);

            Bitmap mapMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap previewMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasChange = new Canvas(mapMove);
            canvasChange.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

            Canvas canvas = new Canvas(previewMove);
            canvas.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

            // The scratch and the old frames are recycled only after the new strips are drawn;
            // bmpPreview is cleared without recycling.
            bitmap_1.recycle();
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                subtitleUrl.bmp.get(i).recycle();
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            subtitleUrl.bmp.add(mapMove);
            subtitleUrl.bmpPreview.add(previewMove);
            mCanvas(previewMove);
            Canvas canvasView = new Canvas(screenUrl.previewBmp);
            // For 255 the preview shows the strip's first zone width; for 252 it starts at column
            // left, where the text begins.
            if (subUrl.getImg_Style_effect() == 255) {
                canvasView.drawBitmap(previewMove, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()),
                        new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
            } else if (subUrl.getImg_Style_effect() == 252) {
                canvasView.drawBitmap(previewMove, new Rect(left, 0, subUrl.getWidth() + left, subUrl.getHeight()),
                        new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
            }

        }

    }

    /**
     * Rotated-glyph strip: each character is turned a quarter turn and placed one cell height
     * apart along a strip whose length comes from getAtContinueMoveLeftLen plus a lead and
     * spacing, then cropped and centred to zone height like the horizontal strip.
     */
    private void getEffectLeftAt() {
        int len = getAtContinueMoveLeftLen();
        if (len == 0) {
            return;
        }
        int left_2 = 0;

        // Same lead widths as the horizontal strip for modes 0 to 3, but mode 4 adds no lead here.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                left_2 = subUrl.getWidth();
                break;
            case 1:
                left_2 = (subUrl.getWidth() / 4) * 3;
                break;
            case 2:
                left_2 = subUrl.getWidth() / 2;
                break;
            case 3:
                left_2 = subUrl.getWidth() / 4;
                break;
            case 4:
                break;

        }
        len += left_2;
        String str = subUrl.getContent();
        // One font spacing per gap between characters, so n characters add n - 1 spacings.
        for (int ii = 0; ii < str.length() - 1; ii++) {
            len += subUrl.getFontSpace();
        }

        if (!str.equals("") && subUrl.getWidth() > 0) {
            Rect rect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // Height is one cell plus descent, with 108 extra rows for lines pushed down by
            // newlines.
            Bitmap bitmap_1 = Bitmap.createBitmap(len, rect.height() + rect.bottom + 108, Bitmap.Config.ARGB_8888);
            Canvas canvas_1 = new Canvas(bitmap_1);
            // Both coordinates start one cell height in, leaving room for the rotated glyph around
            // its pivot.
            int curX = rect.height();
            int curY = rect.height();
            Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");

            String charAt;
            for (int ii = 0; ii < str.length(); ii++) {

                charAt = str.substring(ii, ii + 1);
                Rect charRect = getWordWidthnew(charAt, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                pattern.matcher(charAt);

                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }

                // Narrower glyphs are raised by 2/7 of how much narrower they are than the
                // reference; e.g. ac_width 16 and a glyph 9 wide give (7 × 2) / 7 = 2 pixels.
                int charWidth = ac_width - charRect.width();
                if (enter) {
                    curX = rect.height();
                    curY += rect.height() + subUrl.getHangSpace(); // 换行
                } else {

                    paint.setColor(colorIndex2Color(bgColor));

                    drawText(canvas_1, charAt, curX, curY - (charWidth * 2) / 7, paint, -90);

                    // Every character steps by the same cell height plus spacing, matching how
                    // getAtContinueMoveLeftLen sized the strip.
                    curX += rect.height() + subUrl.getFontSpace();
                }
            }

            int top = getTopBlankLineIndex(bitmap_1);
            int bottom = getBottomBlankLineIndex(bitmap_1);
            // Drawing starts one cell in, so the lead columns added to len end up as blank space
            // at the strip's far end.
            Bitmap mapMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap previewMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvasChange = new Canvas(mapMove);
            Canvas canvasTop = new Canvas(previewMove);
            canvasChange.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
            canvasTop.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
            // Only the strip goes into bmp; the copy passed through mCanvas is used just for the
            // screen preview, which shows the strip's first zone width.
            subtitleUrl.bmp.add(mapMove);
            Canvas canvasView = new Canvas(screenUrl.previewBmp);
            mCanvas(previewMove);
            canvasView.drawBitmap(previewMove, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()),
                    new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);

            bitmap_1.recycle();
        }
    }

    /**
     * Same steps and same output as getEffectLeftAt; the two are chosen by effect codes 255 and
     * 252.
     */
    private void getEffectRightAt() {
        int len = getAtContinueMoveLeftLen();
        if (len == 0) {
            return;
        }
        int left_2 = 0;

        switch (subUrl.getImg_style_exit()) {
            case 0:
                left_2 = subUrl.getWidth();
                break;
            case 1:
                left_2 = (subUrl.getWidth() / 4) * 3;
                break;
            case 2:
                left_2 = subUrl.getWidth() / 2;
                break;
            case 3:
                left_2 = subUrl.getWidth() / 4;
                break;
            case 4:
                break;

        }
        len += left_2;
        String str = subUrl.getContent();

        for (int ii = 0; ii < str.length() - 1; ii++) {
            len += subUrl.getFontSpace();
        }
        if (!str.equals("") && subUrl.getWidth() > 0) {
            Rect rect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            Bitmap bitmap_1 = Bitmap.createBitmap(len, rect.height() + rect.bottom + 108, Bitmap.Config.ARGB_8888);
            Canvas canvas_1 = new Canvas(bitmap_1);
            int curX = rect.height();
            int curY = rect.height();

            String charAt;
            for (int ii = 0; ii < str.length(); ii++) {

                charAt = str.substring(ii, ii + 1);

                Rect charRect = getWordWidthnew(charAt, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }
                int charWidth1 = ac_width - charRect.width();
                if (enter) {
                    curX = rect.height();
                    curY += rect.height() + subUrl.getHangSpace(); // 换行
                } else {

                    paint.setColor(colorIndex2Color(bgColor));
                    // 需要画字的类型
                    drawText(canvas_1, charAt, curX, curY - (charWidth1 * 2) / 7, paint, -90);

                    curX += rect.height() + subUrl.getFontSpace();
                }
            }

            int top = getTopBlankLineIndex(bitmap_1);
            int bottom = getBottomBlankLineIndex(bitmap_1);
            Bitmap mapMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap previewMove = Bitmap.createBitmap(len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvasChange = new Canvas(mapMove);
            Canvas canvasTop = new Canvas(previewMove);
            canvasChange.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
            canvasTop.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

            subtitleUrl.bmp.add(mapMove);
            Canvas canvasView = new Canvas(screenUrl.previewBmp);
            mCanvas(previewMove);
            canvasView.drawBitmap(previewMove, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()),
                    new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);

            bitmap_1.recycle();
        }
    }

    /**
     * Builds one zone-wide image tall enough for every wrapped line, using both a width-based
     * estimate and getUpTextBottom; the image goes into bmp and an identical copy, after mCanvas,
     * into bmpPreview and the preview.
     */
    private void getEffectUp() {
        int top_left = 0;
        int bottom_right = 0;
        // The exit mode splits the zone height into a top lead-in and a bottom part; with a height
        // divisible by 4, modes 0 to 3 sum to the zone height, e.g. 32 in mode 1 gives 24 + 8.
        // Mode 4 uses a third of a reference glyph's height and the rest of the zone height.
        // Other values leave both 0.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                top_left = subUrl.getHeight();
                bottom_right = 0;
                break;
            case 1:
                top_left = (subUrl.getHeight() / 4) * 3;
                bottom_right = (subUrl.getHeight() / 4);
                break;
            case 2:
                top_left = subUrl.getHeight() / 2;
                bottom_right = subUrl.getHeight() / 2;
                break;
            case 3:
                top_left = subUrl.getHeight() / 4;
                bottom_right = subUrl.getHeight() / 4 * 3;
                break;
            case 4:
                top_left = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() / 3;
                bottom_right = subUrl.getHeight() - top_left;
                break;
        }
        // len is the pixel width of the whole content on one line and pHe one line height plus the
        // 2-pixel gap used when wrapping.
        int len = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        int pHe = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() + 2;
        // he is the line count rounded up; e.g. len 150 in a 64-wide zone gives 2 remainder 22, so
        // 3 lines, and with pHe 18 the estimate is 54 rows.
        int he = subUrl.getWidth() > 0 ? len / subUrl.getWidth() : 0;
        if (subUrl.getWidth() > 0 && len % subUrl.getWidth() != 0) {
            he += 1;
        }

        int rHe = pHe * he;
        // It is also raised to where the drawing loop below ends.
        rHe = Math.max(rHe, getUpTextBottom());
        if (rHe < subUrl.getHeight()) {
            rHe = subUrl.getHeight();
        }
        String str = subUrl.getContent();
        if (!str.equals("") && subUrl.getWidth() > 0) {
            // Each recycle is wrapped so one failing bitmap does not stop the rest from being
            // freed.
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                try {
                    if (!subtitleUrl.bmp.get(i).isRecycled()) {
                        subtitleUrl.bmp.get(i).recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            Rect rect = new Rect();
            rect = getWordWidthnew(str, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            int curX = 0;
            int line_h = 0;
            int curY;
            line_h = rect.height();
            curY = rect.height();

            // The image is top_left rows taller than the text needs; text is drawn from the top,
            // so those rows end up blank below the last line.
            Bitmap bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), rHe + top_left, Bitmap.Config.ARGB_8888);

            Canvas canvas_1 = new Canvas(bitmap_1);
            Bitmap bitmap_2 = Bitmap.createBitmap(subUrl.getWidth(), rHe + top_left, Bitmap.Config.ARGB_8888);
            Canvas canvas_2 = new Canvas(bitmap_2);

            String charAt;
            for (int ii = 0; ii < str.length(); ii++) {

                charAt = str.substring(ii, ii + 1);

                // Wrapping uses the reference cell width for every character, not the character's
                // own width.
                Rect charRect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                int charWidth = charRect.width();

                // If even one cell is wider than the zone, nothing is drawn, but the empty images
                // are still stored and previewed.
                if (ii == 0 && curX + charWidth + charRect.left > subUrl.getWidth()) {
                    break;
                }
                // A wrap moves down one text height plus 2 pixels, the same step counted in pHe.
                if (curX + charWidth + charRect.left > subUrl.getWidth()) {
                    curY += line_h + 2;
                    curX = 0;
                }

                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }

                // Checked after the wrap test, so a newline at a line end can move down twice; its
                // own bounds then set the advance.
                if (enter) {
                    curY += rect.height() + subUrl.getHangSpace();
                    curX = 0;
                    charRect = getWordWidthnew(charAt, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr); // 换行
                    charWidth = charRect.width();

                }


                paint.setColor(colorIndex2Color(bgColor));

                drawTexttype3(canvas_1, charAt, curX, curY, paint);
                drawTexttype3(canvas_2, charAt, curX, curY, paint);

                if (isItalic) {// 斜体效果

                    curX += ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).width()
                            + ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).left + subUrl.getFontSpace();
                } else {
                    // Characters SuanSum.isNumeric accepts advance by two thirds of a cell; e.g. a
                    // cell of 15 with spacing 1 gives 10 + 1.
                    if (SuanSum.isNumeric(charAt)) {
                        curX += (charWidth + charRect.left) * 2 / 3 + subUrl.getFontSpace();
                    } else {
                        curX += charWidth + charRect.left + subUrl.getFontSpace();
                    }

                }


            }

            subtitleUrl.bmp.add(bitmap_1);
            subtitleUrl.bmpPreview.add(bitmap_2);

            Rect rect_1 = new Rect();
            rect_1.left = subUrl.getZone_x();
            rect_1.top = subUrl.getZone_y();
            rect_1.right = rect_1.left + subUrl.getWidth();
            // Destination height is top_left + bottom_right, so the zone-height source is scaled
            // whenever that sum differs from the zone height, and the preview is empty when both
            // are 0.
            rect_1.bottom = rect_1.top + top_left + bottom_right;
            Bitmap temp_bitmap = subtitleUrl.bmpPreview.get(0);
            Canvas canvasView = new Canvas(screenUrl.previewBmp);
            mCanvas(temp_bitmap);
            try {
                canvasView.drawBitmap(temp_bitmap, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), rect_1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap, newline
     * and advance rules as its drawing loop.
     */
    private int getUpTextBottom() {
        String content = subUrl.getContent();
        Rect cell = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Rect all = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            String w = content.substring(pos, pos + 1);
            Rect step = cell;
            // Same wrap test as getEffectUp, including stopping at once when the first cell does
            // not fit.
            if (cell.width() + x + cell.left > subUrl.getWidth()) {
                if (pos == 0)
                    break;
                y += all.height() + 2;
                x = 0;
            }
            if ("\n".equals(w)) {
                y += all.height() + subUrl.getHangSpace();
                x = 0;
                step = getWordWidthnew(w, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            }
            // Italic is checked before the numeric rule, the same order as the drawing loop.
            if (main2.getBoolean("isObliqueDOne" + index + pos, false)) {
                Rect o = ShowImage.getWordWidthOblique(w, subUrl.getFontSizeIndex());
                x += o.width() + o.left + subUrl.getFontSpace();
            } else if (SuanSum.isNumeric(w)) {
                x += (step.width() + step.left) * 2 / 3 + subUrl.getFontSpace();
            } else {
                x += step.width() + step.left + subUrl.getFontSpace();
            }
        }
        // The descent is added so the last line's lower strokes fall inside the image.
        return y + all.bottom;
    }

    /**
     * Pages the text into zone-sized frames: characters flow across a scratch bitmap and wrap at
     * the zone width; when a line would start below the zone height, the scratch is cropped,
     * centred into a frame and its preview copy, and a new scratch is started.
     */
    private void drawSubtitle_OtherEffect2() {

        int sumInCharnew = 0;
        int line_chnew = 0;
        String str = subUrl.getContent();

        if (!str.equals("") && subUrl.getWidth() > 0) {

            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                try {
                    subtitleUrl.bmp.get(i).recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            subtitleUrl.bmp.clear();

            subtitleUrl.bmpPreview.clear();

            int w = subUrl.getWidth();
            int h = subUrl.getHeight();
            int curX = 0, curY;
            Rect rect = new Rect();
            rect = getWordWidthnew(str, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // Line height here includes the descent, and the first baseline sits one such line
            // down.
            curY = rect.height() + rect.bottom;
            Bitmap bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
            Bitmap mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvase = new Canvas(bitmap_1);
            Canvas canvas = new Canvas(mapMove);
            Canvas canvasBlock = new Canvas(previewMove);
            String charAt;

            line_chnew = rect.height() + rect.bottom;
            for (int ii = 0; ii < str.length(); ii++) {

                charAt = str.substring(ii, ii + 1);
                int charWidth = 0;
                Rect charRect;
                charRect = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                charWidth = charRect.width();

                // A reference cell wider than the zone stops the loop before anything is drawn;
                // the final empty page is still stored.
                if (ii == 0 && (curX + charWidth + charRect.left) > w) {
                    break;
                }
                // Moves down first and checks after, so the line that would overflow becomes the
                // first line of the new page at baseline line_chnew.
                if (curX + charWidth + charRect.left > w) {
                    curY += line_chnew + subUrl.getHangSpace();
                    if (curY > h) {
                        int top = getTopBlankLineIndex(bitmap_1);
                        int bottom = getBottomBlankLineIndex(bitmap_1);
                        canvas.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

                        canvasBlock.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mapMove);
                        subtitleUrl.bmpPreview.add(previewMove);
                        bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvase = new Canvas(bitmap_1);
                        mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(mapMove);

                        canvasBlock = new Canvas(previewMove);
                        curY = line_chnew;
                    }
                    curX = 0;
                }

                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);
                // sumInCharnew tracks the largest start x seen, and at the last character adds one
                // reference cell, giving the width used for alignment.
                if (!"\n".equals(charAt)) {
                    if (ii == str.length() - 1) {
                        if (curX > sumInCharnew) {
                            sumInCharnew = curX + charRect.width() + charRect.left;
                        } else {
                            sumInCharnew += charRect.width() + charRect.left;
                        }
                    } else {
                        if (curX > sumInCharnew) {
                            sumInCharnew = curX;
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }

                if (enter) {
                    curY += rect.height() + subUrl.getHangSpace();
                    // A page is closed only when it holds text and more text follows.
                    if (curY > h && getBottomBlankLineIndex(bitmap_1) < bitmap_1.getHeight()
                            && str.substring(ii + 1).trim().length() > 0) {
                        int top = getTopBlankLineIndex(bitmap_1);
                        int bottom = getBottomBlankLineIndex(bitmap_1);
                        canvas.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        canvasBlock.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mapMove);
                        subtitleUrl.bmpPreview.add(previewMove);

                        bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvase = new Canvas(bitmap_1);
                        mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(mapMove);
                        canvasBlock = new Canvas(previewMove);
                        curY = line_chnew;
                    }
                    curX = 0;
                    charRect = getWordWidthnew(charAt, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                    charWidth = charRect.width();

                }

                paint.setColor(colorIndex2Color(bgColor));

                drawTexttype3(canvase, charAt, curX, curY, paint);

                if (isItalic) {// 斜体效果
                    curX += ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).width()
                            + ShowImage.getWordWidthOblique(charAt, (int) (subUrl.getFontSizeIndex())).left + subUrl.getFontSpace();

                } else {
                    // Characters SuanSum.isGB2312 accepts, and blank characters, advance by the
                    // reference cell; other characters by their own bounds width and left offset.
                    if (SuanSum.isGB2312(charAt)) {
                        curX += charWidth + charRect.left + subUrl.getFontSpace();
                    } else {
                        if (str.substring(ii, ii + 1).trim().length() > 0) {
                            curX += getWordWidthnew(str.substring(ii, ii + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()
                                    + getWordWidthnew(str.substring(ii, ii + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left + subUrl.getFontSpace();

                        } else {
                            curX += charWidth + charRect.left + subUrl.getFontSpace();

                        }

                    }
                }

            }

            // Alignment value 2 centres and 3 right-aligns within the free width; e.g. width 64
            // and sumInCharnew 55 give 4 for mode 2 and 9 for mode 3. Any other value leaves 0, as
            // does text wider than the zone.
            int spXia = main2.getInt("Gravity_EditTextOne" + index, 0);

            int spXia1 = 0;
            if (spXia == 0 || spXia == 1) {
                spXia1 = 0;
            } else if (spXia == 2) {
                if ((subUrl.getWidth() - sumInCharnew) / 2 > 0) {
                    spXia1 = (subUrl.getWidth() - sumInCharnew) / 2;
                }
            } else if (spXia == 3) {
                if ((subUrl.getWidth() - sumInCharnew) > 0) {
                    spXia1 = subUrl.getWidth() - sumInCharnew;
                }
            }

            int top = getTopBlankLineIndex(bitmap_1);
            int bottom = getBottomBlankLineIndex(bitmap_1);

            // Only this last page gets the horizontal offset; pages closed inside the loop were
            // drawn at x 0.
            canvas.drawBitmap(bitmap_1, spXia1, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
            canvasBlock.drawBitmap(bitmap_1, spXia1, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

            subtitleUrl.bmp.add(mapMove);
            subtitleUrl.bmpPreview.add(previewMove);

            Canvas canvasView = new Canvas(screenUrl.previewBmp);
            Rect rect_1 = new Rect();
            rect_1.left = subUrl.getZone_x();
            rect_1.top = subUrl.getZone_y();
            rect_1.right = rect_1.left + subUrl.getWidth();
            rect_1.bottom = rect_1.top + subUrl.getHeight();
            // The preview shows the first page, after mCanvas has run on it.
            Bitmap temp_bitmap = subtitleUrl.bmpPreview.get(0);
            mCanvas(temp_bitmap);
            try {

                canvasView.drawBitmap(temp_bitmap, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), rect_1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Rotated-glyph version of the paged layout: each character is turned a quarter turn and
     * placed one fixed step apart, wrapping and paging like drawSubtitle_OtherEffect2, with the
     * same alignment value.
     */
    private void drawSubtitle_atOtherEffect2() {

        int sumInCharnew = 0;
        String str = subUrl.getContent();

        if (!str.equals("") && subUrl.getWidth() > 0) {
            int w = subUrl.getWidth();
            int h = subUrl.getHeight();

            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                subtitleUrl.bmp.get(i).recycle();
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            int curX = 0, curY;
            // Line height and horizontal step both come from one reference glyph's height plus
            // descent.
            Rect rect = getWordWidthnew("李", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            int line_h = rect.height() + rect.bottom;
            curY = rect.height() + rect.bottom;
            Bitmap bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
            Bitmap mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvase = new Canvas(bitmap_1);
            Canvas canvas = new Canvas(mapMove);
            Canvas canvasBlock = new Canvas(previewMove);
            int line_chnew1 = 0;
            String charAt;

            line_chnew1 = rect.height() + rect.bottom;
            for (int ii = 0; ii < str.length(); ii++) {

                charAt = str.substring(ii, ii + 1);
                Rect charRect = getWordWidthnew(charAt, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                // The first-character stop compares curY plus the glyph height with the zone
                // width, not its height.
                if (ii == 0 && (curY + charRect.height()) > subUrl.getWidth()) {
                    break;
                }
                // Unlike the horizontal version, the wrap test uses the current character's own
                // bounds.
                if (charRect.width() + curX + charRect.left > w) {
                    curY += line_h + subUrl.getHangSpace();
                    if (curY > h) {
                        int top = getTopBlankLineIndex(bitmap_1);
                        int bottom = getBottomBlankLineIndex(bitmap_1);
                        canvas.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        canvasBlock.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mapMove);
                        subtitleUrl.bmpPreview.add(previewMove);

                        bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvase = new Canvas(bitmap_1);
                        mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(mapMove);
                        canvasBlock = new Canvas(previewMove);
                        curY = line_h;
                    }
                    curX = 0;
                }

                // The step is added before drawing, so each glyph is drawn at the end of its step
                // and the first one at line_chnew1 plus spacing.
                curX += line_chnew1 + subUrl.getFontSpace();

                boolean isBold = main2.getBoolean("isBoldDOne" + index + ii, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index + ii, false);
                boolean isItalic = main2.getBoolean("isObliqueDOne" + index + ii, false);
                int bgColor = main2.getInt("isQianBackGroundDOne" + index + ii, 0);
                boolean enter = "\n".equals(charAt);
                // At the last character the glyph's height and descent are added, since rotated
                // glyphs occupy their height along the line.
                if (!"\n".equals(charAt)) {
                    if (ii == str.length() - 1) {
                        if (curX > sumInCharnew) {
                            sumInCharnew = curX + charRect.height() + charRect.bottom;
                        } else {
                            sumInCharnew += charRect.height() + charRect.bottom;
                        }
                    } else {
                        if (curX > sumInCharnew) {
                            sumInCharnew = curX;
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
                if (isItalic) {
                    paint.setTextSkewX(-0.5f);
                } else {
                    paint.setTextSkewX(0);
                }
                int charWidth1 = ac_width - charRect.width();
                // A newline is not drawn; it only moves down and may close the page.
                if (enter) {
                    curY += line_chnew1 + subUrl.getHangSpace();
                    // A page is closed only when it holds text and more text follows.
                    if (curY > h && getBottomBlankLineIndex(bitmap_1) < bitmap_1.getHeight()
                            && str.substring(ii + 1).trim().length() > 0) {
                        int top = getTopBlankLineIndex(bitmap_1);
                        int bottom = getBottomBlankLineIndex(bitmap_1);
                        canvas.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        canvasBlock.drawBitmap(bitmap_1, 0, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mapMove);
                        subtitleUrl.bmpPreview.add(previewMove);

                        bitmap_1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvase = new Canvas(bitmap_1);
                        mapMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        previewMove = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(mapMove);
                        canvasBlock = new Canvas(previewMove);
                        curY = line_h;
                    }
                    curX = 0;
                } else {
                    paint.setColor(colorIndex2Color(bgColor));
                    // 需要画字的类型
                    drawText(canvase, charAt, curX, curY - (charWidth1 * 2) / 7, paint, -90);

                }


            }

            int spXia = main2.getInt("Gravity_EditTextOne" + index, 0);

            int spXia1 = 0;
            if (spXia == 0 || spXia == 1) {
                spXia1 = 0;
            } else if (spXia == 2) {
                if ((subUrl.getWidth() - sumInCharnew) / 2 > 0) {
                    spXia1 = (subUrl.getWidth() - sumInCharnew) / 2;
                }
            } else if (spXia == 3) {
                if ((subUrl.getWidth() - sumInCharnew) > 0) {
                    spXia1 = subUrl.getWidth() - sumInCharnew;
                }
            }

            int top = getTopBlankLineIndex(bitmap_1);
            int bottom = getBottomBlankLineIndex(bitmap_1);

            // As in the horizontal version, only this last page is shifted by the alignment
            // offset.
            canvas.drawBitmap(bitmap_1, spXia1, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);

            canvasBlock.drawBitmap(bitmap_1, spXia1, -top + (subUrl.getHeight() - bottom + top) / 2 + subUrl.getImg_style_adjustTop(), null);
            // The bordered preview is drawn straight onto the screen preview.
            subtitleUrl.bmp.add(mapMove);
            subtitleUrl.bmpPreview.add(previewMove);
            Canvas canvasView = new Canvas(MyApp.screenUrl.previewBmp);
            Rect rect_1 = new Rect();
            rect_1.left = subUrl.getZone_x();
            rect_1.top = subUrl.getZone_y();
            rect_1.right = rect_1.left + subUrl.getWidth();
            rect_1.bottom = subUrl.getHeight() + subUrl.getZone_y();
            Bitmap temp_bitmap = subtitleUrl.bmp.get(0);
            // The preview shows previewMove, which after the loop is the last page rather than the
            // first.
            mCanvas(previewMove);
            try {

                canvasView.drawBitmap(previewMove, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), rect_1, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
