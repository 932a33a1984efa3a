/*
 * Renders one subtitle zone's text into bitmaps for an LED screen and paints a preview of it onto
 * the shared screen bitmap. drawSubtitle is the entry point: it makes sure screenUrl.previewBmp
 * exists, picks a layout routine from the zone's at-word flag and effect code, then writes the
 * frame count, the frame width and a length derived from the first frame back into the SubUrl4
 * record. Every layout routine measures text with the shared paint and reads per-character bold,
 * underline, oblique and colour settings from the "main" preferences, under keys built from the
 * zone index and the character position. Each routine draws into bitmaps, fills subtitleUrl.bmp
 * (and in most routines bmpPreview), and copies the first or last page into the zone's area of the
 * preview. The constructor builds the paint through setTypeface, so it must run before any
 * measuring.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.sql4.db4.SubUrl4;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage4 {
    /**
     * Preferences file "main"; the layout routines read per-character keys such as "isBoldDFour" +
     * index + position (index 2, position 5 gives "isBoldDFour25") and the alignment key
     * "Gravity_EditTextFour" + index.
     */
    private SharedPreferences main2;
    private Typeface typeface = null;
    /**
     * Shared by measuring and drawing. getWordWidthnew overwrites its colour and fake-bold setting
     * on each call, so a measurement taken between setting a character's style and drawing it
     * changes how that character is drawn; underline and skew stay as the previous character left
     * them until set again.
     */
    private Paint paint;
    /**
     * Width of the reference glyph "龉", measured at the start of drawSubtitle; the rotated
     * routines subtract each character's width from it to lift narrow glyphs.
     */
    private int ac_width;
    private AssetManager mgr;
    private SubUrl4 subUrl;
    private ScreenUrl screenUrl;
    private SubtitleUrl subtitleUrl;
    /**
     * Zone index, joined into every preference key read here.
     */
    private int index;
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Stores the zone record and shared screen state, then builds the paint; subUrl must already
     * be set because setTypeface reads the font name and size from it.
     */
    public ShowSubtitleImage4(ImageView ib_text, SubUrl4 data, SubtitleUrl mSubUrl, AssetManager mgr2,
                              int index) {
        mgr = mgr2;
        this.index = index;
        subUrl = data;
        screenUrl = MyApp.screenUrl;
        subtitleUrl = mSubUrl;
        setTypeface();
        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);

    }

    public void drawSubtitle() {

        // Created once at full screen size on the app-wide screen state, so successive calls draw
        // their zones onto the same bitmap.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);

        }
        // Measured here because the rotated routines read ac_width while laying out characters.
        ac_width = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        // The at-word flag selects routines that draw characters turned a quarter turn (effects
        // 255, 252 and the default) instead of the horizontal ones.
        if (subUrl.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // When the chosen routine left no frames in the list, the size fields on subUrl keep their
        // old values.
        if (subtitleUrl.bmp.size() == 0) {
            return;
        }

        // Count and width come from the first frame; within one routine all frames share one size.
        subUrl.setImg_style_count(subtitleUrl.bmp.size());
        subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
        // For effects 255 and 252 the width is rounded up to whole groups of eight pixels and
        // multiplied by the frame height, e.g. width 100 gives (100 + 7) / 8 = 13 groups per row,
        // and height 16 gives 208.
        if (subUrl.getImg_Style_effect() == 255) {
            int len = subUrl.getImg_style_ImgSize() + 7;
            len /= 8;
            subUrl.setImg_style_ImgLen(len * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 252) {
            int len = subUrl.getImg_style_ImgSize() + 7;
            len /= 8;
            subUrl.setImg_style_ImgLen(len * subtitleUrl.bmp.get(0).getHeight());

        } else if (subUrl.getImg_Style_effect() == 250) {
            // For effect 250 the size field becomes the frame height, and the row length also
            // covers the zone's offset within its group of eight: zone_x 3 and width 64 give (3 +
            // 64 + 7) / 8 = 9 per row, times that height.
            subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
            int len = subUrl.getZone_x() % 8 + subUrl.getWidth() + 7;
            len /= 8;
            subUrl.setImg_style_ImgLen(len * subUrl.getImg_style_ImgSize());
        } else {


            // Otherwise the row is padded on both sides to multiples of eight counted from x 0:
            // zone_x 3 and width 64 give left 3 and right 8 - 67 % 8 = 5, so 72 pixels or 9
            // groups, times the zone height rather than the frame height.
            int left = subUrl.getZone_x() % 8;
            int right = (subUrl.getZone_x() + subUrl.getWidth()) % 8;
            if (right != 0) right = 8 - right;
            int len = left + subUrl.getWidth() + right;

            subUrl.setImg_style_ImgLen(len / 8 * subUrl.getHeight());
        }
    }

    //左右循环不同
    private void drawSubtitle_continueMoveLeftOrRight() {


        // Effects 255 and 252 share one horizontal strip builder, 250 builds a tall bitmap laid
        // out top to bottom, and every other code splits the text into zone-sized pages.
        if (subUrl.getImg_Style_effect() == 255
                || subUrl.getImg_Style_effect() == 252) {
            getEffectLeftAndRight();
        } else if (subUrl.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    //左右循环
    private void drawSubtitle_continueMoveLeftOrRightAT() {

        // Left and right get separate rotated strip builders; effect 250 uses the same unrotated
        // tall-bitmap routine as the horizontal path, but only with non-empty content, otherwise
        // falling to the rotated page builder, which returns at once on empty content.
        if (subUrl.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl.getImg_Style_effect() == 252) {

            getEffectRightAt();

        } else if (subUrl.getImg_Style_effect() == 250 && !subUrl.getContent().equals("")
                ) {

            getEffectUp();

        } else {
            drawSubtitle_atOtherEffect2();
        }
    }


    /**
     * Rotates the canvas about the draw point, draws, then rotates back so later draws on the same
     * canvas are not turned; with f at -90 the text runs upward from the point and its ascent lies
     * to the left of it.
     */
    private void drawText(Canvas canvas2, String out, float x, float y, Paint paint2, float f) {

        if (f != 0) {
            canvas2.rotate(f, x, y);
        }// 旋转角度
        canvas2.drawText(out, x, y, paint2);
        if (f != 0) {
            canvas2.rotate(-f, x, y);
        }// 然后再将角度旋转回来

    }

    /**
     * Wraps the bitmap in a canvas for SuanSum.setBitmapBorder; every caller passes a preview
     * bitmap, so the stored real frames are never passed to it.
     */
    private void mCanvas(Bitmap bmp) {
        Canvas canvas2 = new Canvas(bmp);
        SuanSum.setBitmapBorder(canvas2);
    }

    /**
     * Returns the tight bounds of the string as the shared paint draws it at its current size and
     * typeface, relative to the baseline origin, so top is negative and left can be non-zero;
     * callers add left to width to get an advance. As side effects the colour becomes red and fake
     * bold follows the zone-wide bold flag.
     */
    public Rect getWordWidthnew(String substring, int font_size_index, String mSong, AssetManager mgr2) {
        paint.setColor(Color.RED);
        Rect mRect_char = new Rect();
        if (subUrl.getBold()) {
            paint.setFakeBoldText(true);
        } else paint.setFakeBoldText(false);


        paint.getTextBounds(substring, 0, substring.length(), mRect_char);


        return mRect_char;
    }

    /**
     * Scans pixels row by row and returns the row of the first pixel whose ARGB value is non-zero,
     * e.g. width 10 with the first such pixel at index 37 gives row 3; a fully transparent bitmap
     * gives 0.
     */
    public static int getTopBlankLineIndex(Bitmap bmp) {
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0,
                bmp.getWidth(), bmp.getHeight());
        for (int i = 0; i < bmp.getHeight() * bmp.getWidth(); i++) {
            if (pixels[i] != 0) {
                return i / bmp.getWidth();
            }
        }
        return 0;
    }

    /**
     * Scans backward and returns one past the row of the last non-zero pixel, an exclusive bottom:
     * width 10 with the last such pixel at index 152 gives 16; a fully transparent bitmap gives
     * its full height.
     */
    public static int getBottomBlankLineIndex(Bitmap bmp) {
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0,
                bmp.getWidth(), bmp.getHeight());
        for (int i = bmp.getHeight() * bmp.getWidth() - 1; i >= 0; i--) {
            if (pixels[i] != 0) {
                return i / bmp.getWidth() + 1;
            }
        }
        return bmp.getHeight();
    }


    /**
     * Index 6 and any value outside 0 to 6 both give white.
     */
    private int colorIndex2Color(int colorIndex) {
        int color;
        switch (colorIndex) {
            case 0:
                color = Color.rgb(255, 0, 0);
                break;
            case 1:
                color = Color.rgb(0, 255, 0);
                break;
            case 2:
                color = Color.rgb(255, 255, 0);
                break;
            case 3:
                color = Color.rgb(0, 255, 255);
                break;
            case 4:
                color = Color.rgb(0, 0, 255);
                break;
            case 5:
                color = Color.rgb(255, 0, 255);
                break;
            case 6:
                color = Color.rgb(255, 255, 255);
                break;
            default:
                color = Color.rgb(255, 255, 255);
                break;
        }
        return color;
    }

    public void drawTexttype3(Canvas canvas3, String str, int px, int py, Paint paint2) {
        canvas3.drawText(str, px, py, paint2);
    }

    /**
     * Length of a rotated strip before the lead is added: every character, whichever branch it
     * takes, adds the reference glyph's height plus its bottom, e.g. 5 characters with height 22
     * and bottom 2 give 120. Empty content or zero width returns 0 before the lists are touched.
     */
    private int getAtContinueMoveLeftLen() {
        String str = subUrl.getContent();
        Rect mRect_char = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            if (str.equals("") || subUrl.getWidth() <= 0) {
            return 0;
        }

        int length = 0;
        // Recycles and clears the old frames as a side effect; getEffectLeftAt and
        // getEffectRightAt depend on this because they add their frame without clearing.
        // bmpPreview is not cleared here.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            if (!subtitleUrl.bmp.get(i).isRecycled()) {
                subtitleUrl.bmp.get(i).recycle();
            }
        }
        subtitleUrl.bmp.clear();

        for (int j = 0; j < str.length(); j++) {
            if (!SuanSum.isGB2312(str.substring(j, j + 1))) {
                if (str.substring(j, j + 1).trim().length() > 0) {
                    length += mRect_char.height() + mRect_char.bottom;
                } else {
                    length += mRect_char.height() + mRect_char.bottom;
                }
            } else {
                length += mRect_char.height() + mRect_char.bottom;
            }
        }
        return length;
    }


    /**
     * SANS, SERIF and MONOSPACE get a fresh paint with that family; any other name reuses
     * MyApp.mPaint, so the size set here and the styles set later while drawing also land on that
     * app-wide paint. The font size index is used directly as the text size in pixels.
     */
    public void setTypeface() {

        String mSong = subUrl.getSong();
        if (mSong.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (mSong.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else if (mSong.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {

            paint = MyApp.mPaint;
            paint.setTextSize(subUrl.getFontSizeIndex());

        }
        // An empty name overrides the earlier choice with a fresh monospace paint.
        if (mSong.equals("") || mSong == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }

    }


    /**
     * Builds one wide strip for effects 255 and 252: the text plus a blank lead whose length comes
     * from the exit code. Empty content or zero width returns with the lists unchanged.
     */
    private void getEffectLeftAndRight() {
        String str = subUrl.getContent();

            if (str.equals("") ||  subUrl.getWidth()<= 0) {
            return;
        }

        List<Integer> list = new ArrayList<Integer>();
        List<Integer> list1 = new ArrayList<Integer>();
        int maxLen = 0;
        int xNull = 0;
        // Lead by exit code, e.g. zone width 128 gives 128, 96, 64 and 32 for codes 0 to 3; code 4
        // uses a third of the "幕" glyph width and any other code gives no lead.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                xNull = subUrl.getWidth();
                break;
            case 1:
                xNull = subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                xNull = subUrl.getWidth() / 2;
                break;
            case 3:
                xNull = (subUrl.getWidth() / 4);
                break;
            case 4:
                xNull = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() / 3;
                break;


        }
        maxLen = xNull;
        // maxLen adds one font space per gap between characters on top of the lead, restarting at
        // each newline and keeping the longest line: "ab\ncd" with lead 64 and space 2 ends at 68.
        // The loop stops one short so the last character adds no gap.
        for (int i = 0; i < str.length() - 1; i++) {
            String s = str.substring(i, i + 1);
            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            if (m.find()) {
                list1.add(maxLen);
                maxLen = xNull;
            }
            maxLen += subUrl.getFontSpace();
        }
        if (list1.size() > 0) {
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i) > maxLen) {
                    maxLen = list1.get(i);
                }
            }
        }

        // maxh sums advances per line: visible characters outside GB2312 use their own bounds,
        // while GB2312 characters and whitespace use the reference cell; the widest line is kept.
        int maxh = 0;
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);
            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            if (m.find()) {
                list.add(maxh);
                maxh = 0;
            }
            if (!SuanSum.isGB2312(str.substring(i, i + 1))) {
                if (str.substring(i, i + 1).trim().length() > 0) {
                    maxh += getWordWidthnew(str.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(str.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                } else {
                    maxh += getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                }
            } else {
                maxh += getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
            }

        }


        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) > maxh) {
                    maxh = list.get(i);
                }
            }
        }

        Rect mRect_char1 = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // The content's bound height becomes the first baseline so the first line's ascent fits
        // below y 0.
        int corent_pData = mRect_char1.height();

        // The strip is the widest line plus the lead wide, and 108 rows taller than the zone so
        // text drawn past the zone height survives until the blank rows are trimmed.
        Bitmap mTempBmp = Bitmap.createBitmap(maxh + maxLen, subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);
        int mrextNum = 0;


        // Effect 255 starts the text at x 0 so the lead follows it; 252 starts it after the lead,
        // and the preview later copies from x = maxLen so the text start is shown.
        int mStartLeft = 0;
        if (subUrl.getImg_Style_effect() == 255) {
            //////////左移 从右。。 left 起始为0
            mStartLeft = 0;
        } else if (subUrl.getImg_Style_effect() == 252) {
            //////////右移 从左。。  left 起始为宽
            mStartLeft = maxLen;
        }
        int mLeftNum = 0;
        for (int i = 0; i < subUrl.getContent().length(); i++) {
            String s = subUrl.getContent().substring(i, i + 1);
            // The default advance is the reference cell; visible characters outside GB2312 use
            // their own width plus left.
            Rect mRect_char = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            int nextLen = mRect_char.width() + mRect_char.left;
            if (!SuanSum.isGB2312(s) && str.substring(i, i + 1).trim().length() > 0) {
                nextLen = getWordWidthnew(str.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(str.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
            }
            // Missing keys give plain, unskewed text in colour index 0, which is red.
            boolean isBold = main2.getBoolean("isBoldDFour" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + i, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + i, 0);


            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }
            // A newline moves the baseline down by the content height plus line spacing and
            // returns to the line start; the newline character is still drawn there and, when not
            // oblique, advances by the font space alone.
            if (m.find()) {

                mrextNum += mRect_char1.height() + subUrl.getHangSpace();
                mLeftNum = 0;
                nextLen = 0;
            }
            paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
            drawTexttype3(mTempCanvas, s, mStartLeft + mLeftNum, corent_pData + mrextNum, paint);
            // Oblique characters advance by ShowImage's skewed measurement instead of the unskewed
            // one.
            if (isOblique) {
                mLeftNum += ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace();
            } else {
                mLeftNum += nextLen + subUrl.getFontSpace();
            }


        }
        int spaceTop = getTopBlankLineIndex(mTempBmp);
        int spaceBottom = getBottomBlankLineIndex(mTempBmp);
        Bitmap mRealBmp = Bitmap.createBitmap(maxh + maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasReal = new Canvas(mRealBmp);
        // Trims and centres vertically: shift = -spaceTop + (height - (spaceBottom - spaceTop)) /
        // 2 + adjustTop. With zone height 32 and ink on rows 10 to 29 (spaceBottom 30), (32 - 20)
        // / 2 = 6, so the shift is -4 and the ink starts at row 6 before the manual adjustment.
        mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);

        // The preview gets the same pixels in a separate bitmap so what mCanvas adds later stays
        // out of the stored frame.
        Bitmap mPreviewBmp = Bitmap.createBitmap(maxh + maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasPreView = new Canvas(mPreviewBmp);
        mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);

        // The temporary strip is freed, then older frames are recycled before the list is replaced
        // by this single frame; bmpPreview entries are cleared without recycling.
        mTempBmp.recycle();
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            if (!subtitleUrl.bmp.get(i).isRecycled()) {
                subtitleUrl.bmp.get(i).recycle();
            }
        }

        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        subtitleUrl.bmp.add(mRealBmp);
        subtitleUrl.bmpPreview.add(mPreviewBmp);

        //自身画线
        mCanvas(mPreviewBmp);
        Canvas canvas2 = new Canvas(screenUrl.previewBmp);
        // Only the first zone-wide window of the strip is painted into the zone: from x 0 for 255
        // and from x = maxLen for 252, where the text starts.
        if (subUrl.getImg_Style_effect() == 255) {
            ///分左右
            canvas2.drawBitmap(mPreviewBmp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        } else if (subUrl.getImg_Style_effect() == 252) {
            canvas2.drawBitmap(mPreviewBmp, new Rect(maxLen, 0, maxLen + subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        }
    }


    /**
     * Builds one rotated strip for effect 255 in at-word mode; getAtContinueMoveLeftLen both sizes
     * it and clears the old frames, and a zero result draws nothing.
     */
    private void getEffectLeftAt() {
        String str = subUrl.getContent();

            if (str.equals("") || subUrl.getWidth() <= 0) {
            return;
        }
        int maxLen = getAtContinueMoveLeftLen();
        if (maxLen == 0) {
            return;
        }
        int xNull = 0;
        // Same lead by exit code as the horizontal strip, except that code 4 and any other code
        // add no lead here.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                xNull = subUrl.getWidth();
                break;
            case 1:
                xNull = subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                xNull = subUrl.getWidth() / 2;
                break;
            case 3:
                xNull = (subUrl.getWidth() / 4);
                break;

        }
        maxLen += xNull;
        // One font space per gap, e.g. 5 characters add four spaces.
        for (int i = 0; i < str.length() - 1; i++) {
            maxLen += subUrl.getFontSpace();
        }
        Rect mRect_char1 = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

        // Height is the content's bound height plus bottom and 108 spare rows; the final frames
        // use the zone height.
        Bitmap mTempBmp = Bitmap.createBitmap(maxLen, mRect_char1.height() + mRect_char1.bottom + 108, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);
        // x and the baseline both start at the content height; since a glyph turned by -90 reaches
        // left of its draw point, starting one step in keeps the first glyph inside the bitmap,
        // and each character then steps x by that same height plus font space.
        int mLeftNum = mRect_char1.height();
        int mrextNum = mRect_char1.height();

        Pattern p1 = Pattern.compile("[\u4E00-\u9FA5]");//UTF-16编码中文汉字范围
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);

            Rect mRect_char = getWordWidthnew(s, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            p1.matcher(s);
            boolean isBold = main2.getBoolean("isBoldDFour" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + i, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + i, 0);

            String regEx1 = "\n";
            Pattern p2 = Pattern.compile(regEx1);
            Matcher m2 = p2.matcher(s);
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }

            // Glyphs narrower than the reference are lifted by two sevenths of the shortfall with
            // integer division: ac_width 24 and width 10 give 14 * 2 / 7 = 4 pixels.
            int widthGap = ac_width - mRect_char.width();


            // A newline is not drawn; it starts a new row lower down and resets x.
            if (m2.find()) {
                mrextNum += mRect_char1.height() + subUrl.getHangSpace();
                mLeftNum = mRect_char1.height();
            } else {

                paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
                drawText(mTempCanvas, s, mLeftNum, mrextNum - widthGap * 2 / 7, paint, -90);
                mLeftNum += mRect_char1.height() + subUrl.getFontSpace();
            }
        }

        // Centred as in the horizontal strip; only the real frame goes into subtitleUrl.bmp, and
        // the preview bitmap serves just the screen composite.
        int spaceTop = getTopBlankLineIndex(mTempBmp);
        int spaceBottom = getBottomBlankLineIndex(mTempBmp);
        Bitmap mRealBmp = Bitmap.createBitmap(maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap mPreviewBmp = Bitmap.createBitmap(maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas mCanvasReal = new Canvas(mRealBmp);
        Canvas mCanvasPreView = new Canvas(mPreviewBmp);
        mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(mRealBmp);

        Canvas canvas2 = new Canvas(screenUrl.previewBmp);
        mCanvas(mPreviewBmp);
        // The first zone-sized window is painted at the zone position, then the temporary strip is
        // freed.
        canvas2.drawBitmap(mPreviewBmp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        mTempBmp.recycle();
    }

    /**
     * Builds the rotated strip for effect 252 exactly as getEffectLeftAt does, including the fixed
     * pitch and the first-window copy; only exit code 4 differs, adding a third of the "幕" width
     * as lead.
     */
    private void getEffectRightAt() {
        String str = subUrl.getContent();
        if (str.equals("") || subUrl.getWidth() <= 0) {
            return;
        }
        int maxLen = getAtContinueMoveLeftLen();
        if (maxLen == 0) {
            return;
        }

        int xNull = 0;
        switch (subUrl.getImg_style_exit()) {
            case 0:
                xNull = subUrl.getWidth();
                break;
            case 1:
                xNull = subUrl.getWidth() / 4 * 3;
                break;
            case 2:
                xNull = subUrl.getWidth() / 2;
                break;
            case 3:
                xNull = (subUrl.getWidth() / 4);
                break;
            case 4:
                xNull = (getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() / 3);
                break;


        }
        maxLen += xNull;
        for (int i = 0; i < str.length() - 1; i++) {
            maxLen += subUrl.getFontSpace();
        }
        Rect mRect_char1 = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

        Bitmap mTempBmp = Bitmap.createBitmap(maxLen, mRect_char1.height() + mRect_char1.bottom + 108, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);
        int mLeftNum = mRect_char1.height();
        int mrextNum = mRect_char1.height();
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);
            Rect mRect_char = getWordWidthnew(s, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            boolean isBold = main2.getBoolean("isBoldDFour" + index + i, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + i, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + i, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + i, 0);

            String regEx1 = "\n";
            Pattern p2 = Pattern.compile(regEx1);
            Matcher m2 = p2.matcher(s);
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }

            int widthGap = ac_width - mRect_char.width();

            if (m2.find()) {
                mrextNum += mRect_char1.height() + subUrl.getHangSpace();
                mLeftNum = mRect_char1.height();
            } else {
                paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
                drawText(mTempCanvas, s, mLeftNum, mrextNum - widthGap * 2 / 7, paint, -90);
                mLeftNum += mRect_char1.height() + subUrl.getFontSpace();
            }
        }
        int spaceTop = getTopBlankLineIndex(mTempBmp);
        int spaceBottom = getBottomBlankLineIndex(mTempBmp);
        Bitmap mRealBmp = Bitmap.createBitmap(maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap mPreviewBmp = Bitmap.createBitmap(maxLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas mCanvasReal = new Canvas(mRealBmp);
        Canvas mCanvasPreView = new Canvas(mPreviewBmp);
        mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(mRealBmp);

        Canvas canvas2 = new Canvas(screenUrl.previewBmp);
        mCanvas(mPreviewBmp);
        canvas2.drawBitmap(mPreviewBmp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        mTempBmp.recycle();
    }


    /**
     * Lays the text out top to bottom in one zone-wide bitmap for effect 250, wrapping at the zone
     * width. xNull is blank space added below the text and xNull1 completes the destination
     * height: zone height 32 gives 32 and 0, 24 and 8, 16 and 16, 8 and 24 for exit codes 0 to 3.
     */
    private void getEffectUp() {
        String str = subUrl.getContent();

        int xNull = 0;
        int xNull1 = 0;
        switch (subUrl.getImg_style_exit()) {
            case 0:
                xNull = subUrl.getHeight();
                xNull1 = 0;
                break;
            case 1:
                xNull = subUrl.getHeight() / 4 * 3;
                xNull1 = subUrl.getHeight() / 4;
                break;
            case 2:
                xNull = subUrl.getHeight() / 2;
                xNull1 = subUrl.getHeight() / 2;
                break;
            case 3:
                xNull = (subUrl.getHeight() / 4);
                xNull1 = subUrl.getHeight() / 4 * 3;
                break;
            case 4:
                // Code 4 uses a third of the "幕" glyph height, with the rest of the zone height as
                // xNull1; any other code leaves both at 0.
                xNull = (getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() / 3);
                xNull1 = subUrl.getHeight() - xNull;
                break;


        }
        // Returns before touching the bitmap lists when there is no content or no width.
        if (str.equals("") || subUrl.getWidth() <= 0) {
            return;
        }
        int textWidth = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        int h = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() + 2;
        int widht = subUrl.getWidth();
        // Estimate from one unwrapped run: lines = ceil(textWidth / width), each h tall, so width
        // 300 in a 128 zone gives 2 + 1 = 3 lines.
        int totalHeight = h * (textWidth / widht + (textWidth % widht == 0 ? 0 : 1));
        // It is also raised to where the drawing loop below ends.
        totalHeight = Math.max(totalHeight, getUpTextBottom());
        // Never shorter than the zone, so the zone-sized source window copied below stays inside
        // the bitmap.
        if (totalHeight < subUrl.getHeight()) totalHeight = subUrl.getHeight();

        // Old frames are recycled with any failure only printed, then both lists are cleared.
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
        Rect mRect_char = getWordWidthnew(str, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int corent_pHeight = mRect_char.height();
        int corent_pWidth = subUrl.getWidth();


        // Text bitmap and preview are the same size, the estimated height plus xNull blank rows,
        // and both are stored as they are, without trimming.
        Bitmap mTempBmp = Bitmap.createBitmap(corent_pWidth, totalHeight + xNull, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);

        Bitmap mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), totalHeight + xNull, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mPreviewBmp);

        int mTopNum = mRect_char.height();
        int mLeftNum = 0;
        for (int j = 0; j < str.length(); j++) {
            String s = str.substring(j, j + 1);
            mRect_char = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // If one reference cell is already wider than the zone, nothing is drawn and the
            // bitmaps stay blank.
            if (j == 0 && mLeftNum + mRect_char.width() + mRect_char.left > subUrl.getWidth()) {
                break;
            }
            // Wraps before a character whose cell would cross the right edge, dropping the
            // baseline by the content height plus 2.
            if (mLeftNum + mRect_char.width() + mRect_char.left > subUrl.getWidth()) {
                mTopNum += corent_pHeight + 2;
                mLeftNum = 0;
            }
            boolean isBold = main2.getBoolean("isBoldDFour" + index + j, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + j, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + j, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + j, 0);
            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }

            // A newline drops by the content height plus line spacing, and its own measured bounds
            // replace the cell for this step's advance.
            if (m.find()) {
                mTopNum += corent_pHeight + subUrl.getHangSpace();
                mRect_char = getWordWidthnew(s, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                mLeftNum = 0;
            }

            paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
            drawTexttype3(mTempCanvas, s, mLeftNum, mTopNum, paint);
            drawTexttype3(mCanvas, s, mLeftNum, mTopNum, paint);
            if (isOblique) {
                mLeftNum += ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace();
            } else {
                // Characters that SuanSum.isNumeric accepts advance by two thirds of the cell,
                // e.g. a 24 pixel cell gives 16, then the font space.
                mLeftNum += (SuanSum.isNumeric(s) ? (mRect_char.width() + mRect_char.left) * 2 / 3 : mRect_char.width() + mRect_char.left) + subUrl.getFontSpace();
            }
        }

        subtitleUrl.bmp.add(mTempBmp);

        subtitleUrl.bmpPreview.add(mPreviewBmp);


        Rect dstRect = new Rect();
        dstRect.left = subUrl.getZone_x();
        dstRect.top = subUrl.getZone_y();
        dstRect.right = dstRect.left + subUrl.getWidth();
        // Destination height is xNull + xNull1, equal to the zone height when that divides by
        // four; zone height 30 with exit code 1 gives 21 + 7 = 28.
        dstRect.bottom = dstRect.top + xNull + xNull1;
        //汉字静止显示


        Bitmap mPreviewBmp1 = subtitleUrl.bmpPreview.get(0);
        Canvas canvas2 = new Canvas(screenUrl.previewBmp);
        mCanvas(mPreviewBmp1);

        try {
            // The top zone-sized window of the first preview is scaled into the destination, so a
            // destination shorter than the zone squeezes it.
            canvas2.drawBitmap(mPreviewBmp1, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), dstRect, null);

        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap, newline
     * and advance rules as its drawing loop.
     */
    private int getUpTextBottom() {
        String content = subUrl.getContent();
        Rect cell = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Rect all = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // Starts at the same first baseline as getEffectUp's loop.
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            String w = content.substring(pos, pos + 1);
            Rect step = cell;
            // Same wrap test as the drawing loop; a first character wider than the zone stops at
            // once, leaving y at the first baseline.
            if (cell.width() + x + cell.left > subUrl.getWidth()) {
                if (pos == 0)
                    break;
                y += all.height() + 2;
                x = 0;
            }
            // A newline steps down by the content height plus line spacing and uses its own bounds
            // for the advance, matching the drawing loop.
            if ("\n".equals(w)) {
                y += all.height() + subUrl.getHangSpace();
                x = 0;
                step = getWordWidthnew(w, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            }
            if (main2.getBoolean("isObliqueDFour" + index + pos, false)) {
                Rect o = ShowImage.getWordWidthOblique(w, subUrl.getFontSizeIndex());
                x += o.width() + o.left + subUrl.getFontSpace();
            } else if (SuanSum.isNumeric(w)) {
                x += (step.width() + step.left) * 2 / 3 + subUrl.getFontSpace();
            } else {
                x += step.width() + step.left + subUrl.getFontSpace();
            }
        }
        // Adding the bottom covers tails below the last baseline, e.g. last baseline 60 and bottom
        // 5 give 65.
        return y + all.bottom;
    }

    ////不需要循环的 正常rect输出
    private void drawSubtitle_OtherEffect2() {


        // Splits the text into zone-sized pages for every non-at-word effect other than 255, 252
        // and 250; empty content or zero width returns before the lists are touched.
        String str = subUrl.getContent();
        int lineHeight2 = 0;
        if (str.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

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

        int h = subUrl.getHeight();
        Rect mRect_char = getWordWidthnew(str, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // Line pitch for wraps and the first baseline is the content's bound height plus bottom;
        // newlines step by the plain height in lineHeight2 instead.
        int corent_pHeight = mRect_char.height() + mRect_char.bottom;


        // Each page uses three bitmaps: a temporary one 108 rows taller than the zone to draw
        // into, and zone-sized real and preview copies that receive it centred.
        Bitmap mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);
        lineHeight2 = mRect_char.height();

        Bitmap mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasReal = new Canvas(mRealBmp);
        Bitmap mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasPreView = new Canvas(mPreviewBmp);


        int mTopNum = corent_pHeight;
        int mLeftNum = 0;
        int mmrightMax = 0;
        for (int j = 0; j < str.length(); j++) {
            String s = str.substring(j, j + 1);

            mRect_char = getWordWidthnew("龉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // A zone narrower than one reference cell draws nothing, and the blank page is still
            // stored after the loop.
            if (j == 0 && mLeftNum + mRect_char.width() + mRect_char.left > subUrl.getWidth()) {
                break;
            }

            //逐行输出
            if (mLeftNum + mRect_char.width() + mRect_char.left > subUrl.getWidth()) {
                mTopNum += corent_pHeight + subUrl.getHangSpace();
                if (mTopNum > h) {

                    int spaceTop = getTopBlankLineIndex(mTempBmp);
                    int spaceBottom = getBottomBlankLineIndex(mTempBmp);


                    mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(mRealBmp);
                    subtitleUrl.bmpPreview.add(mPreviewBmp);

                    mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    mTempCanvas = new Canvas(mTempBmp);
                    mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasReal = new Canvas(mRealBmp);
                    mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasPreView = new Canvas(mPreviewBmp);

                    mTopNum = corent_pHeight;
                    mLeftNum = 0;
                } else {
                    mLeftNum = 0;
                }
            }
            boolean isBold = main2.getBoolean("isBoldDFour" + index + j, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + j, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + j, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + j, 0);
            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);

            // mmrightMax approximates the right edge of the widest text for alignment: most
            // characters keep the largest start x, and the last one adds the cell width and left.
            // Starts at 0, 26 and 52 with cell width 24 and left 2 give 52 + 24 + 2 = 78.
            if (!"\n".equals(s)) {
                if (j == str.length() - 1) {
                    if (mLeftNum > mmrightMax) {
                        mmrightMax = mLeftNum + mRect_char.width();
                    } else {
                        mmrightMax = mmrightMax + mRect_char.width();
                    }
                    mmrightMax = mmrightMax + mRect_char.left;
                } else {
                    if (mLeftNum > mmrightMax) {
                        mmrightMax = mLeftNum;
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }

            if (m.find()) {
                mTopNum += lineHeight2 + subUrl.getHangSpace();//换行保留
                // A page is closed only when it holds text and more text follows.
                if (mTopNum > h && getBottomBlankLineIndex(mTempBmp) < mTempBmp.getHeight()
                        && str.substring(j + 1).trim().length() > 0) {
                    int spaceTop = getTopBlankLineIndex(mTempBmp);
                    int spaceBottom = getBottomBlankLineIndex(mTempBmp);

                    mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(mRealBmp);
                    subtitleUrl.bmpPreview.add(mPreviewBmp);

                    mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    mTempCanvas = new Canvas(mTempBmp);
                    mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasReal = new Canvas(mRealBmp);
                    mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasPreView = new Canvas(mPreviewBmp);

                    mTopNum = corent_pHeight;
                }

                // After a newline the character's own bounds replace the cell, so this step
                // advances by them.
                mRect_char = getWordWidthnew(s, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                mLeftNum = 0;

            }
            paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
            drawTexttype3(mTempCanvas, s, mLeftNum, mTopNum, paint);
            if (isOblique) {
                mLeftNum += ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(s, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace();
            } else {
                // Oblique characters use ShowImage's measurement, visible characters outside
                // GB2312 their own bounds, and all others the current cell.
                if (!SuanSum.isGB2312(s)) {
                    if (str.substring(j, j + 1).trim().length() > 0) {
                        mLeftNum += getWordWidthnew(str.substring(j, j + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(str.substring(j, j + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left + subUrl.getFontSpace();
                    } else {
                        mLeftNum += mRect_char.width() + mRect_char.left + subUrl.getFontSpace();
                    }
                } else {
                    mLeftNum += mRect_char.width() + mRect_char.left + subUrl.getFontSpace();
                }
            }

        }
        // Alignment per zone: 0 and 1 keep x at 0, 2 centres and 3 right-aligns, never shifting
        // left; width 128 with right edge 78 gives 25 or 50. Only the final page is drawn with
        // this shift.
        int channel_alignment = main2.getInt("Gravity_EditTextFour" + index, 0);
        int x = 0;
        switch (channel_alignment) {
            case 0://   正常显示
            case 1://   正常显示
                x = 0;
                break;
            case 2://   居中显示
                if ((subUrl.getWidth() - mmrightMax) / 2 > 0) {
                    x = (subUrl.getWidth() - mmrightMax) / 2;
                }
                break;
            case 3://   右对齐显示
                if (subUrl.getWidth() - mmrightMax > 0) {
                    x = subUrl.getWidth() - mmrightMax;
                }
                break;
        }


        int spaceTop = getTopBlankLineIndex(mTempBmp);
        int spaceBottom = getBottomBlankLineIndex(mTempBmp);
        // The last page is centred and stored unconditionally, whether or not it holds ink.
        mCanvasReal.drawBitmap(mTempBmp, x, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        mCanvasPreView.drawBitmap(mTempBmp, x, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(mRealBmp);
        subtitleUrl.bmpPreview.add(mPreviewBmp);


        // Only the first page is painted into the zone on the screen preview, after mCanvas has
        // drawn on it.
        Canvas canvas2 = new Canvas(screenUrl.previewBmp);

        Rect dstRect = new Rect();
        dstRect.left = subUrl.getZone_x();
        dstRect.top = subUrl.getZone_y();
        dstRect.right = dstRect.left + subUrl.getWidth();
        dstRect.bottom = dstRect.top + subUrl.getHeight();
        //汉字静止显示


        Bitmap mPreviewBmp1 = subtitleUrl.bmpPreview.get(0);
        mCanvas(mPreviewBmp1);
        try {
            canvas2.drawBitmap(mPreviewBmp1, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), dstRect, null);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    //需要循环的
    private void drawSubtitle_atOtherEffect2() {
        // Rotated counterpart of the page builder for at-word mode: each character is drawn turned
        // by drawText at a fixed pitch taken from the glyph "李", with the same paging, alignment
        // and centring.
        String str = subUrl.getContent();
        if (str.equals("") || subUrl.getWidth() <= 0) {
            return;
        }

        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            if (!subtitleUrl.bmp.get(i).isRecycled()) {
                subtitleUrl.bmp.get(i).recycle();
            }
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        int h = subUrl.getHeight();
        Rect mRect_char = getWordWidthnew("李", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // This pitch serves both as the line step and as the per-character step along x.
        int corent_pHeight = mRect_char.height() + mRect_char.bottom;


        Bitmap mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mTempBmp);

        Bitmap mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasReal = new Canvas(mRealBmp);
        Bitmap mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvasPreView = new Canvas(mPreviewBmp);

        int mTopNum = corent_pHeight;
        int mLeftNum = 0;
        int mmrightMax = 0;
        for (int j = 0; j < str.length(); j++) {
            String s = str.substring(j, j + 1);

            mRect_char = getWordWidthnew(s, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // The first-character guard compares the glyph height plus the first baseline against
            // the zone width, since turned characters stack along x.
            if (j == 0 && mRect_char.height() + mTopNum > subUrl.getWidth()) {
                break;
            }

            //逐行输出
            if (mRect_char.width() + mLeftNum + mRect_char.left > subUrl.getWidth()) {
                mTopNum += corent_pHeight + subUrl.getHangSpace();
                if (mTopNum > h) {
                    int spaceTop = getTopBlankLineIndex(mTempBmp);
                    int spaceBottom = getBottomBlankLineIndex(mTempBmp);

                    mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(mRealBmp);
                    subtitleUrl.bmpPreview.add(mPreviewBmp);

                    mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    mTempCanvas = new Canvas(mTempBmp);
                    mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasReal = new Canvas(mRealBmp);
                    mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasPreView = new Canvas(mPreviewBmp);

                    mTopNum = corent_pHeight;
                    mLeftNum = 0;
                } else {
                    mLeftNum = 0;
                }
            }
            // x is advanced before drawing, so the first turned glyph, which reaches left of its
            // draw point, lands between 0 and one pitch.
            mLeftNum = mLeftNum + corent_pHeight + subUrl.getFontSpace();
            boolean isBold = main2.getBoolean("isBoldDFour" + index + j, false);
            boolean isUnderline = main2.getBoolean("isUnderlineDFour" + index + j, false);
            boolean isOblique = main2.getBoolean("isObliqueDFour" + index + j, false);
            int isQianBackGround = main2.getInt("isQianBackGroundDFour" + index + j, 0);
            String regEx = "\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);

            // Same right-edge tracking as the unrotated page builder, using the pitch-based x.
            if (!"\n".equals(s)) {
                if (j == str.length() - 1) {
                    if (mLeftNum > mmrightMax) {
                        mmrightMax = mLeftNum + mRect_char.width();
                    } else {
                        mmrightMax = mmrightMax + mRect_char.width();
                    }
                    mmrightMax = mmrightMax + mRect_char.left;
                } else {
                    if (mLeftNum > mmrightMax) {
                        mmrightMax = mLeftNum;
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
                paint.setTextSkewX((float) -0.5);
            } else {
                paint.setTextSkewX(0);
            }

            int widthGap = ac_width - mRect_char.width();


            // A newline is not drawn; it drops the baseline by one pitch plus line spacing and
            // resets x.
            if (m.find()) {
                mTopNum += corent_pHeight + subUrl.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if (mTopNum > h && getBottomBlankLineIndex(mTempBmp) < mTempBmp.getHeight()
                        && str.substring(j + 1).trim().length() > 0) {
                    int spaceTop = getTopBlankLineIndex(mTempBmp);
                    int spaceBottom = getBottomBlankLineIndex(mTempBmp);

                    mCanvasReal.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    mCanvasPreView.drawBitmap(mTempBmp, 0, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(mRealBmp);
                    subtitleUrl.bmpPreview.add(mPreviewBmp);

                    mTempBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    mTempCanvas = new Canvas(mTempBmp);
                    mRealBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasReal = new Canvas(mRealBmp);
                    mPreviewBmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                    mCanvasPreView = new Canvas(mPreviewBmp);

                    mTopNum = corent_pHeight;
                }
                mLeftNum = 0;

            } else {
                paint.setColor(colorIndex2Color(isQianBackGround));           //字体颜色
                drawText(mTempCanvas, s, mLeftNum, mTopNum - widthGap * 2 / 7, paint, -90);
            }


        }
        // Same alignment rule as the unrotated page builder, again applied only to the final page.
        int channel_alignment = main2.getInt("Gravity_EditTextFour" + index, 0);
        int x = 0;
        switch (channel_alignment) {
            case 0://   正常显示
            case 1://   正常显示
                x = 0;
                break;
            case 2://   居中显示
                if ((subUrl.getWidth() - mmrightMax) / 2 > 0) {
                    x = (subUrl.getWidth() - mmrightMax) / 2;
                }
                break;
            case 3://   右对齐显示
                if (subUrl.getWidth() - mmrightMax > 0) {
                    x = subUrl.getWidth() - mmrightMax;
                }
                break;
        }


        int spaceTop = getTopBlankLineIndex(mTempBmp);
        int spaceBottom = getBottomBlankLineIndex(mTempBmp);
        mCanvasReal.drawBitmap(mTempBmp, x, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        mCanvasPreView.drawBitmap(mTempBmp, x, 0 - spaceTop + (subUrl.getHeight() - spaceBottom + spaceTop) / 2 + subUrl.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(mRealBmp);
        subtitleUrl.bmpPreview.add(mPreviewBmp);


        Canvas canvas2 = new Canvas(MyApp.screenUrl.previewBmp);

        Rect dstRect = new Rect();
        dstRect.left = subUrl.getZone_x();
        dstRect.top = subUrl.getZone_y();
        dstRect.right = dstRect.left + subUrl.getWidth();
        // The destination is the zone's full rectangle on the screen preview.
        dstRect.bottom = subUrl.getHeight() + subUrl.getZone_y();
        //汉字静止显示


        Bitmap mPreviewBmp1 = subtitleUrl.bmp.get(0);
        // mPreviewBmp here is the preview of the last page the loop built, and that page is the
        // one passed to mCanvas and painted into the zone.
        mCanvas(mPreviewBmp);
        try {
            canvas2.drawBitmap(mPreviewBmp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), dstRect, null);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
