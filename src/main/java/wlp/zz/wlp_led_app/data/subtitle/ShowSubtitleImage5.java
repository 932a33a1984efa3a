/*
 * Turns a subtitle's text into bitmaps for one display zone, using the settings in a SubUrl5 and
 * per-character style flags read from the "main" shared preferences. drawSubtitle is the entry
 * point: it makes sure the screen preview bitmap exists, then picks a renderer from the effect
 * code (255, 252, 250 or any other) and from whether vertical AtWord mode is set. When the content
 * is non-empty and the zone width is positive, the renderer fills subtitleUrl.bmp (and, in most
 * branches, subtitleUrl.bmpPreview) and paints one frame into screenUrl.previewBmp at the zone's
 * position. drawSubtitle then writes the frame count, image size and a packed length back into
 * subUrl. A single Paint field does all measuring and drawing, so its bold, underline, skew and
 * colour carry over from call to call.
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
import wlp.zz.wlp_led_app.sql5.db5.SubUrl5;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage5 {
    /**
     * Built once by setTypeface in the constructor. It is either a fresh Paint or the MyApp.mPaint
     * object itself, in which case every style change made here lands on that shared object.
     */
    private Paint paint;
    /**
     * Output holder: its bmp and bmpPreview lists are recycled, cleared and refilled by the
     * renderers, and drawSubtitle reads the result from bmp.
     */
    private SubtitleUrl subtitleUrl;
    private AssetManager mgr;
    /**
     * Taken from MyApp.screenUrl, so every instance draws into the same previewBmp.
     */
    private ScreenUrl screenUrl;
    private Typeface typeface = null;
    /**
     * Source of content, zone geometry, font, effect code and exit mode. The renderers only read
     * it, and drawSubtitle writes the computed image metrics back into it.
     */
    private SubUrl5 subUrl;
    /**
     * Holds per-character bold, underline, oblique and colour entries plus a gravity entry, all
     * keyed with index.
     */
    private SharedPreferences main2;
    /**
     * Width of the fixed reference glyph, set in drawSubtitle. The vertical renderers use it to
     * lift narrower glyphs, so they depend on drawSubtitle having run first.
     */
    private int ac_width;
    /**
     * Joined to a character position to build preference keys. Index 3 and position 12 give
     * "isBoldDFive312".
     */
    private int index;

    public ShowSubtitleImage5(ImageView editImg, SubUrl5 subUrl, SubtitleUrl subtitleUrl, AssetManager mgr, int index) {
        this.mgr = mgr;
        this.index = index;
        this.subUrl = subUrl;
        screenUrl = MyApp.screenUrl;
        this.subtitleUrl = subtitleUrl;
        // Must come after subUrl is assigned, because setTypeface reads the font name and size
        // from it.
        setTypeface();
        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Renders the current content and then stores three numbers on subUrl: the frame count, an
     * image size (the first frame's width, or its height for effect 250), and a length computed by
     * rounding pixel widths up to groups of 8 and multiplying by a height.
     */
    public void drawSubtitle() {
        // Created only once, at full screen size. Every renderer copies its visible frame into
        // this bitmap at the zone rectangle.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // Measuring also applies subUrl's bold flag to the paint, and the width recorded here is
        // what the vertical renderers compare each glyph against.
        Rect ac = getWordWidthnew("\u9f49",
                subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        ac_width = ac.width();

        // AtWord picks the renderers that rotate glyphs by -90 degrees, except that effect 250
        // with text goes to the same upward renderer either way.
        if (subUrl.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // Empty content or a zero-width zone produces no frames, and the metrics stored on subUrl
        // are then left unchanged.
        if (subtitleUrl.bmp.size() == 0) return;
        subUrl.setImg_style_count(subtitleUrl.bmp.size());
        subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
        // 255 / 252：左右移动效果，250：向上移效果
        if (subUrl.getImg_Style_effect() == 255) {
            // Adding 7 before dividing by 8 rounds up. A 100-pixel-wide strip gives 107 / 8 = 13
            // groups, and a 16-row frame then gives 13 * 16 = 208.
            int width = subUrl.getImg_style_ImgSize() + 7;
            subUrl.setImg_style_ImgLen(width / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else {
            if (subUrl.getImg_Style_effect() == 252) {
                int width = subUrl.getImg_style_ImgSize() + 7;
                subUrl.setImg_style_ImgLen(width / 8 * subtitleUrl.bmp.get(0).getHeight());
            } else if (subUrl.getImg_Style_effect() == 250) {

                // For the upward effect, the size becomes the frame height and the length is based
                // on the zone rather than the frame.
                subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
                // zone_x % 8 counts the pixels the zone starts into its 8-pixel group. With zone_x
                // 13 and width 64: 5 + 64 + 7 = 76, 76 / 8 = 9 groups per row.
                int width = subUrl.getZone_x() % 8 +
                        subUrl.getWidth() + 7;
                subUrl.setImg_style_ImgLen(width / 8 * subUrl.getImg_style_ImgSize());
            } else {
                // Pads the zone to 8-pixel boundaries at both ends. With zone_x 13 and width 64: x
                // = 5, the end 77 has remainder 5, so width2 = 64 + 3 = 67, and (5 + 67) / 8 = 9
                // groups times the zone height.
                int x = subUrl.getZone_x() % 8;
                int width = subUrl.getWidth();
                int width2 =
                        (subUrl.getZone_x() + subUrl.getWidth()) % 8 == 0 ? width : width + (8 - (subUrl.getZone_x() + subUrl.getWidth()) % 8);
                subUrl.setImg_style_ImgLen((x + width2) / 8 * subUrl.getHeight());
            }
        }

    }

    /**
     * Dispatch for horizontal text: both move effects share one strip builder, 250 scrolls upward,
     * and every other code draws static pages.
     */
    private void drawSubtitle_continueMoveLeftOrRight() {

        if (subUrl.getImg_Style_effect() == 255 ||
                subUrl.getImg_Style_effect() == 252) {
            getEffectLeftAndRight();
        } else if (subUrl.getImg_Style_effect() == 250) {
            getEffectUp();

        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    /**
     * Dispatch for vertical text. With effect 250 and empty content, control falls to
     * drawSubtitle_atOtherEffect2, which itself does nothing for empty content.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        if (subUrl.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl.getImg_Style_effect() == 252) {
            getEffectRightAt();
        } else {
            if (subUrl.getImg_Style_effect() == 250 && !subUrl.getContent().equals("")) {
                getEffectUp();

            } else {
                drawSubtitle_atOtherEffect2();
            }

        }
    }

    /**
     * 画文字，在这里可以处理垂直效果
     *
     * @param canvas
     * @param text
     * @param x
     * @param y
     * @param mPaint
     * @param degress 顺时针传正数，逆时针传负数即可
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint mPaint, float degress) {
        // The canvas is rotated about the baseline point (x, y). With -90 the text runs upward and
        // the glyph body sits to the left of the anchor.
        if (degress != 0) {
            canvas.rotate(degress, x, y);
        }
        canvas.drawText(text, x, y, mPaint);
        // Rotating back restores the canvas, so later characters drawn on the same canvas are not
        // turned as well.
        if (degress != 0) {
            canvas.rotate(-degress, x, y);
        }
    }

    /**
     * Wraps the bitmap in a new canvas and hands it to SuanSum.setBitmapBorder. The renderers call
     * this on the copy they are about to paint into the screen preview.
     */
    private void mCanvas(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        SuanSum.setBitmapBorder(canvas);
    }


    /**
     * Returns the ink bounds of word measured with the shared paint. Only word affects the result,
     * besides the paint's size, typeface and skew. The rectangle is relative to the baseline
     * origin: top is negative and bottom is the descent, and width leaves out the left bearing,
     * which callers add back through left. Because this call resets colour to red and fake bold to
     * subUrl's flag, the loops measure before applying each character's own style.
     */
    public Rect getWordWidthnew(String word, int fontSize, String song, AssetManager mgr) {
        paint.setColor(Color.RED);
        Rect bo = new Rect();
        if (subUrl.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        paint.getTextBounds(word, 0, word.length(), bo);
        return bo;
    }

    //获取图片上面空白的排数
    public static int getTopBlankLineIndex(Bitmap image) {
        // Copies the whole bitmap into an int array of width * height entries, one packed ARGB
        // value per pixel.
        int[] pix = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pix, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < image.getHeight() * image.getWidth(); i += 1) {
            if (pix[i] != 0) {
                return i / image.getWidth();
            }
        }
        return 0;
    }

    //获取图片最后一行非空白行的下一行
    public static int getBottomBlankLineIndex(Bitmap image) {

        int[] pix = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pix, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = image.getHeight() * image.getWidth() - 1; i >= 0; i -= 1) {
            if (pix[i] != 0) {
                return (i / image.getWidth() + 1);
            }
        }
        return image.getHeight();
    }

    /**
     * Maps a stored colour index to an opaque colour: 0 to 6 are red, green, yellow, cyan, blue,
     * magenta and white. Any other value, negatives included, falls back to white. The preference
     * default of 0 therefore draws in red.
     */
    private int colorIndex2Color(int colorIndex) {//RGB888编码模式颜色

        int color = 0;
        switch (colorIndex) {
            case 0:
                color = Color.rgb(0xFF, 0, 0);
                break;    // -- 红
            case 1:
                color = Color.rgb(0, 0xFF, 0);
                break;    // -- 绿
            case 2:
                color = Color.rgb(0xFF, 0xFF, 0);
                break; // -- 黄
            case 3:
                color = Color.rgb(0, 0xFF, 0xFF);
                break; // -- 青
            case 4:
                color = Color.rgb(0, 0, 0xFF);
                break;    // -- 蓝
            case 5:
                color = Color.rgb(0xFF, 0, 0xFF);
                break; // -- 紫
            case 6:
                color = Color.rgb(0xFF, 0xFF, 0xFF);
                break; // -- 白
            default:
                color = Color.rgb(0xFF, 0xFF, 0xFF);
                break;
        }
        return color;
    }

    public void drawTexttype3(Canvas canvas, String text, int x, int y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }

    /**
     * 持续左移的总长度
     *
     * @return
     */
    private int getAtContinueMoveLeftLen() {
        String mContent = subUrl.getContent();

        Rect mWordwidth = getWordWidthnew("\u9f49", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int contentH = 0;
        if (!mContent.equals("") && subUrl.getWidth() > 0) {
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                if (!subtitleUrl.bmp.get(i).isRecycled()) {
                    subtitleUrl.bmp.get(i).recycle();
                }

            }

            subtitleUrl.bmp.clear();
            for (int i = 0; i < mContent.length(); i++) {
                // All three branches add the same cell, so the SuanSum.isGB2312 result does not
                // change the total.
                boolean b = SuanSum.isGB2312(mContent.substring(i, i + 1));
                // b是汉字还是符号标志
                if (!b) {

                    if ((mContent.substring(i, i + 1)).trim().length() > 0) {
                        contentH += mWordwidth.height() + mWordwidth.bottom;

                    } else {
                        contentH += mWordwidth.height() + mWordwidth.bottom;

                    }
                } else {//汉字
                    contentH += mWordwidth.height() + mWordwidth.bottom;

                }

            }


            return contentH;
        }
        return 0;
    }

    /**
     * The names "SANS", "SERIF" and "MONOSPACE" each get a new paint with the matching system
     * typeface. Any other name reuses MyApp.mPaint and sets only its size, keeping whatever
     * typeface that paint already has. An empty name is then handled again and replaced with a new
     * monospace paint.
     */
    public void setTypeface() {

        String fontName = subUrl.getSong();
        if (fontName.equals("SANS")) {
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);//位图过滤
            paint.setTextSize(subUrl.getFontSizeIndex());//设置字体大小
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);//设置字体
            paint.setTypeface(typeface);//设置字体
        } else if (fontName.equals("SERIF")) {
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);//位图过滤
            paint.setTextSize(subUrl.getFontSizeIndex());//设置字体大小
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);//设置字体
            paint.setTypeface(typeface);//设置字体
        } else if (fontName.equals("MONOSPACE")) {
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);//位图过滤
            paint.setTextSize(subUrl.getFontSizeIndex());//设置字体大小
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);//设置字体
            paint.setTypeface(typeface);//设置字体
        } else {
            // This is the same object as MyApp.mPaint, so the size set here, and every later bold,
            // underline, skew and colour change, stays on it after this instance is done.
            paint = MyApp.mPaint;
            paint.setTextSize(subUrl.getFontSizeIndex());//设置字体大小
        }

        if (fontName.equals("") || fontName == null) {
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);//位图过滤
            paint.setTextSize(subUrl.getFontSizeIndex());//设置字体大小
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);//设置字体
            paint.setTypeface(typeface);//设置字体


        }
    }

    /**
     * 左右移入移出
     */
    private void getEffectLeftAndRight() {

        String mContent = subUrl.getContent();

        if (!mContent.equals("") && subUrl.getWidth() > 0) {
            List<Integer> list = new ArrayList<>();
            List<Integer> list2 = new ArrayList<>();
            int w = 0;
            // The exit mode sets the blank lead. 0 gives the full zone width; 1, 2 and 3 give
            // three quarters, a half and a quarter; 4 gives a third of a reference glyph's width;
            // any other value gives 0. A 128-wide zone gives 96, 64 or 32 for modes 1 to 3.
            int i = subUrl.getImg_style_exit();
            if (i != 0) {
                if (i == 1) {
                    w = subUrl.getWidth() / 4 * 3;
                } else if (i == 2) {
                    w = subUrl.getWidth() / 2;
                } else if (i == 3) {
                    w = subUrl.getWidth() / 4;
                } else if (i == 4) {
                    Rect mWordwidth = getWordWidthnew("\u5e55", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                    w = mWordwidth.width() / 3;
                }

            } else {
                w = subUrl.getWidth();
            }

            int bmpWidthTemp = w;

            // The lead also takes one font spacing per character on its line, apart from the last
            // character of the content. For "ab\ncd" with lead 64 and spacing 2, the first line
            // saves 68 and the second reaches 68, so the lead becomes 68.
            for (int i2 = 0; i2 < mContent.length() - 1; i2++) {
                String zifu = mContent.substring(i2, i2 + 1);

                if ("\n".equals(zifu)) {
                    list2.add(bmpWidthTemp);
                    bmpWidthTemp = w;

                }
                bmpWidthTemp += subUrl.getFontSpace();

            }
            if (list2.size() > 0) {
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    if (list2.get(i2) > bmpWidthTemp) {
                        bmpWidthTemp = list2.get(i2);
                    }
                }
            }


            // Default advance: the reference glyph's width plus its left bearing. Blank characters
            // and those SuanSum.isGB2312 accepts use it instead of their own bounds.
            int bmpWidthTemp2 =
                    getWordWidthnew("\u9f49", subUrl.getFontSizeIndex()
                            , subUrl.getSong(), mgr).width()
                            +
                            getWordWidthnew("\u9f49", subUrl.getFontSizeIndex()
                                    , subUrl.getSong(), mgr).left;


            int bmpWidth2 = 0;
            // Sums the ink advance of each line, resetting at every newline and keeping the widest
            // line. A newline also adds one default advance to the line it starts.
            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu = mContent.substring(i2, i2 + 1);

                if ("\n".equals(zifu)) {
                    list.add(bmpWidth2);
                    bmpWidth2 = 0;

                }
                boolean b = SuanSum.isGB2312(mContent.substring(i2, i2 + 1));
                // b是汉字还是符号标志
                if (!b) {

                    if ((mContent.substring(i2, i2 + 1)).trim().length() > 0) {
                        Rect mWordwidth2 = getWordWidthnew(subUrl.getContent().substring(i2, i2 + 1),
                                subUrl.getFontSizeIndex()
                                , subUrl.getSong(), mgr);
                        bmpWidth2 += mWordwidth2.width() + mWordwidth2.left;
                    } else {
                        bmpWidth2 += bmpWidthTemp2;
                    }
                } else {//汉字
                    bmpWidth2 += bmpWidthTemp2;
                }
            }
            if (list.size() > 0) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    if (list.get(i2) > bmpWidth2) {
                        bmpWidth2 = list.get(i2);
                    }
                }
            }

            //计算并画到位图上
            Rect mWordwidth = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            // Scratch height is the zone height plus 108 spare rows, so text lying below the zone
            // is not clipped before the ink band is measured and centred.
            int z = 108;
            // Line step taken from the whole content's bounds, which cover the tallest ascent and
            // the deepest descent in the text.
            int temp = mWordwidth.height();

            Bitmap bmp = Bitmap.createBitmap(bmpWidthTemp + bmpWidth2, z + subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            int t = mWordwidth.height();

            // 252 时文字从左侧留白之后开始画
            int startX = 0;
            // With 255, startX stays 0, the text begins at the left edge and the lead blank ends
            // up after it.
            if (subUrl.getImg_Style_effect() == 252) {
                startX = bmpWidthTemp;
            }
            int xw = 0;
            for (int i2 = 0; i2 < subUrl.getContent().length(); i2++) {
                String zifu = subUrl.getContent().substring(i2, i2 + 1);
                // Starts from the default advance and is replaced only for visible characters that
                // SuanSum.isGB2312 rejects.
                int len =
                        getWordWidthnew("\u9f49", subUrl.getFontSizeIndex()
                                , subUrl.getSong(), mgr).width()
                                +
                                getWordWidthnew("\u9f49", subUrl.getFontSizeIndex()
                                        , subUrl.getSong(), mgr).left;
                boolean b = SuanSum.isGB2312(zifu);
                // b是汉字还是符号标志
                if (!b) {

                    if ((mContent.substring(i2, i2 + 1)).trim().length() > 0) {
                        Rect word3 = getWordWidthnew(mContent.substring(i2, i2 + 1),
                                subUrl.getFontSizeIndex()
                                , subUrl.getSong(), mgr);
                        len = word3.width() + word3.left;

                    }
                }
                // Each character's style is looked up under prefix + index + position. Missing
                // entries mean plain, non-underlined text in colour 0.
                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);
                boolean isHuanHang =
                        "\n".equals(zifu);
//换行操作


                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }
                // A newline moves the baseline down one line step plus the line spacing and
                // returns x to 0. The newline character itself is still drawn, at the start of the
                // new line.
                if (isHuanHang) {
                    t += temp + subUrl.getHangSpace();
                    xw = 0;
                    len = 0;
                }

                paint.setColor(colorIndex2Color(backG));
                drawTexttype3(canvas, zifu, startX + xw, t, paint);
                // Oblique characters advance by their skewed bounds from
                // ShowImage.getWordWidthOblique instead of len, and both kinds then add the font
                // spacing.
                if (n) {
                    xw += ShowImage.getWordWidthOblique(zifu,

                            subUrl.getFontSizeIndex()).width()

                            +
                            ShowImage.getWordWidthOblique(zifu,
                                    subUrl.getFontSizeIndex()).left;
                    xw += subUrl.getFontSpace();
                } else {
                    xw += len;
                    xw += subUrl.getFontSpace();
                }
            }
            // The ink band is measured on the scratch bitmap, before anything is cropped.
            int h1 = getTopBlankLineIndex(bmp);
            int h2 = getBottomBlankLineIndex(bmp);


            Bitmap bitmap =
                    Bitmap.createBitmap(bmpWidthTemp + bmpWidth2, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap);
            // Centres the ink band vertically in the zone and then adds the manual adjustment.
            // With zone height 32, h1 10 and h2 30 the offset is -10 + (32 - 30 + 10) / 2 = -4,
            // moving the ink to rows 6 to 26.
            canvas1.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()


                    , null);


            // A second crop with the same content. Only this copy gets the border and is drawn
            // into the screen preview.
            Bitmap bitmap2 =
                    Bitmap.createBitmap(bmpWidthTemp + bmpWidth2, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            canvas2.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()


                    , null);

            // The scratch bitmap can be recycled only after both crops have been drawn from it.
            bmp.recycle();


            // Earlier frames are recycled and both lists emptied, so each list ends up holding
            // exactly this one strip.
            for (int i3 = 0; i3 < subtitleUrl.bmp.size(); i3++) {
                subtitleUrl.bmp.get(i3).recycle();
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            subtitleUrl.bmp.add(bitmap);
            subtitleUrl.bmpPreview.add(bitmap2);

            mCanvas(bitmap2);
            Canvas canvas3 =
                    new Canvas(screenUrl.previewBmp);
            // Copies one zone-sized slice 1:1 into the zone rectangle. For 255 it starts at x 0;
            // for 252 it starts at bmpWidthTemp, where the text begins.
            if (subUrl.getImg_Style_effect() == 255) {
                Rect oldRect = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight());
                Rect tarRect = new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getWidth() + subUrl.getZone_x(), subUrl.getHeight() + subUrl.getZone_y());


                canvas3.drawBitmap(bitmap2, oldRect, tarRect, null);
            } else if (subUrl.getImg_Style_effect() == 252) {
                Rect oldRect = new Rect(bmpWidthTemp, 0, bmpWidthTemp + subUrl.getWidth(), subUrl.getHeight());
                Rect tarRect = new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getWidth() + subUrl.getZone_x(), subUrl.getHeight() + subUrl.getZone_y());


                canvas3.drawBitmap(bitmap2, oldRect, tarRect, null);
            }

        }
    }

    /**
     * 持续左移
     */
    private void getEffectLeftAt() {

        String mContent = subUrl.getContent();

        if (!mContent.equals("") && subUrl.getWidth() > 0) {

            //图片宽度
            int bmpWidth = getAtContinueMoveLeftLen();
            // 0 also arises when every reference cell measures 0. No frame is added in that case.
            if (bmpWidth == 0) {
                return;
            }
            // Only modes 0 to 3 set a lead here. Mode 4 and any other value leave it at 0.
            int i = subUrl.getImg_style_exit();
            int w = 0;
            if (i != 0) {
                if (i == 1) {
                    w = subUrl.getWidth() / 4 * 3;
                } else if (i == 2) {
                    w = subUrl.getWidth() / 2;
                } else if (i == 3) {
                    w = subUrl.getWidth() / 4;
                }
            } else {
                w = subUrl.getWidth();
            }
            bmpWidth += w;

            // Adds the font spacing once per gap between characters, so n characters add n - 1
            // gaps.
            for (int i2 = 0; i2 < mContent.length() - 1; i2++) {
                bmpWidth += subUrl.getFontSpace();

            }
            //计算并画到位图上
            Rect mWordwidth = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            int z = 108;
            Bitmap bmp = Bitmap.createBitmap(bmpWidth, mWordwidth.height() + mWordwidth.bottom + z, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);

            // x starts one line step in because the rotated glyph lies to the left of its anchor.
            // The first glyph therefore fills columns 0 to about the text height.
            int x = mWordwidth.height();
            int y = mWordwidth.height();
            Pattern pat = Pattern.compile("[\u4E00-\u9FA5]");// 设置规则判断汉字

            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu = mContent.substring(i2, i2 + 1);
                Rect w2 = getWordWidthnew(zifu,
                        subUrl.getFontSizeIndex()
                        , subUrl.getSong(), mgr);
                int len = w2.width();
                pat.matcher(zifu); // 绑定需要查找的文本


                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);
                boolean isHuanHang = "\n".equals(zifu);//换行操作
                // How much narrower this glyph is than the reference glyph. The anchor is lifted
                // by 2/7 of that: ac_width 24 and width 10 give 14 * 2 / 7 = 4 pixels.
                int xian = ac_width - len;

                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }

                // A newline is not drawn. It resets x and moves y down one line step plus the line
                // spacing.
                if (isHuanHang) {
                    x = mWordwidth.height();
                    y += mWordwidth.height();
                    y += subUrl.getHangSpace();
                } else {
                    paint.setColor(colorIndex2Color(backG));

                    drawText(canvas, zifu, x, y - xian * 2 / 7,
                            paint, -90);
                    // Each rotated character takes one text height of horizontal room plus the
                    // font spacing, whatever its own width.
                    x += (mWordwidth.height());
                    x += subUrl.getFontSpace();
                }
            }


            int h1 = getTopBlankLineIndex(bmp);
            int h2 = getBottomBlankLineIndex(bmp);

            // Both crops get the same centred offset, but only bitmap is stored. bitmap2 is
            // bordered and used for the preview.
            Bitmap bitmap = Bitmap.createBitmap(bmpWidth, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = Bitmap.createBitmap(bmpWidth, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap);
            Canvas canvas2 = new Canvas(bitmap2);

            canvas1.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()
                    , null);

            canvas2.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()
                    , null);
            subtitleUrl.bmp.add(bitmap);

            bmp.recycle();

            Canvas canvas3 =
                    new Canvas(screenUrl.previewBmp);
            mCanvas(bitmap2);

            // Shows the leftmost zone-wide slice of the strip, copied 1:1 into the zone rectangle.
            Rect oldRect = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight());
            Rect tarRect = new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getWidth() + subUrl.getZone_x(), subUrl.getHeight() + subUrl.getZone_y());


            canvas3.drawBitmap(bitmap2, oldRect, tarRect, null);
        }


    }

    /**
     * 持续右移
     */

    private void getEffectRightAt() {

        String mContent = subUrl.getContent();

        if (!mContent.equals("") && subUrl.getWidth() > 0) {

            //图片宽度
            int bmpWidth = getAtContinueMoveLeftLen();
            if (bmpWidth == 0) {
                return;
            }
            int i = subUrl.getImg_style_exit();
            int w = 0;
            if (i != 0) {
                if (i == 1) {
                    w = subUrl.getWidth() / 4 * 3;
                } else if (i == 2) {
                    w = subUrl.getWidth() / 2;
                } else if (i == 3) {
                    w = subUrl.getWidth() / 4;
                }
            } else {
                w = subUrl.getWidth();
            }
            bmpWidth += w;

            for (int i2 = 0; i2 < mContent.length() - 1; i2++) {
                bmpWidth += subUrl.getFontSpace();

            }
            //计算并画到位图上
            Rect mWordwidth = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            int z = 108;
            Bitmap bmp = Bitmap.createBitmap(bmpWidth, mWordwidth.height() + mWordwidth.bottom + z, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);

            int x = mWordwidth.height();
            int y = mWordwidth.height();

            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu = mContent.substring(i2, i2 + 1);

                Rect w2 = getWordWidthnew(zifu,
                        subUrl.getFontSizeIndex()
                        , subUrl.getSong(), mgr);//取得文字高度
                int len = w2.width();


                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);
                boolean isHuanHang = "\n".equals(zifu);//换行操作
                int xian = ac_width - len;


                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }

                if (isHuanHang) {
                    x = mWordwidth.height();
                    y += mWordwidth.height();
                    y += subUrl.getHangSpace();
                } else {
                    paint.setColor(colorIndex2Color(backG));
                    drawText(canvas, zifu, x, y - xian * 2 / 7,
                            paint, -90);
                    x += (mWordwidth.height());
                    x += subUrl.getFontSpace();
                }
            }


            int h1 = getTopBlankLineIndex(bmp);
            int h2 = getBottomBlankLineIndex(bmp);

            Bitmap bitmap = Bitmap.createBitmap(bmpWidth, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = Bitmap.createBitmap(bmpWidth, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap);
            Canvas canvas2 = new Canvas(bitmap2);

            canvas1.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()


                    , null);


            canvas2.drawBitmap(bmp, 0, 0 - h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()


                    , null);

            subtitleUrl.bmp.add(bitmap);

            bmp.recycle();
            mCanvas(bitmap2);

            Canvas canvas3 =
                    new Canvas(screenUrl.previewBmp);
            Rect oldRect = new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight());
            Rect tarRect = new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getWidth() + subUrl.getZone_x(), subUrl.getHeight() + subUrl.getZone_y());
            canvas3.drawBitmap(bitmap2, oldRect, tarRect, null);
        }


    }

    /**
     * 向上移
     */
    private void getEffectUp() {
        int bmpHeight = 0;
        int bmpHeightTemp = 0;
        // bmpHeight is the blank tail and bmpHeightTemp its complement. For a 32-row zone, mode 1
        // gives 24 and 8, and mode 0 gives 32 and 0. A height that 4 does not divide can leave the
        // sum short: 30 rows in mode 1 give 21 + 7 = 28.
        int i = subUrl.getImg_style_exit();
        if (i != 0) {
            if (i == 1) {
                bmpHeight = subUrl.getHeight() / 4 * 3;
                bmpHeightTemp = subUrl.getHeight() / 4;
            } else if (i == 2) {
                bmpHeight = subUrl.getHeight() / 2;
                bmpHeightTemp = subUrl.getHeight() / 2;

            } else if (i == 3) {
                bmpHeight = subUrl.getHeight() / 4;
                bmpHeightTemp = subUrl.getHeight() / 4 * 3;
            } else if (i == 4) {
                // Mode 4 uses a third of a reference glyph's height for the tail, and the rest of
                // the zone height for the complement.
                Rect mWordwidth = getWordWidthnew("\u5e55", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                bmpHeight = mWordwidth.height() / 3;
                bmpHeightTemp = subUrl.getHeight() - bmpHeight;
            }

        } else {
            bmpHeight = subUrl.getHeight();
            bmpHeightTemp = 0;

        }
        Rect mWordwidth = getWordWidthnew(
                subUrl.getContent(),
                subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度

        int word_len = mWordwidth.width();
        int temp = mWordwidth.height() + 2;
        int zmWidthTemp = subUrl.getWidth();
        // Estimates the line count from the total text width. A text width of 300 in a 128-wide
        // zone with temp 26 gives 2 full lines plus 44 left over, so 3 lines of 78 pixels. The
        // result is raised to the zone height if smaller. A zone width of 0 gives no lines
        // here.
        int mLineNumber = zmWidthTemp > 0 ? word_len / zmWidthTemp : 0;//整行数
        int mLastLineNumber = zmWidthTemp > 0 ? word_len % zmWidthTemp : 0;//最后一行剩余宽度
        int mBitmapHeight = mLastLineNumber == 0 ? mLineNumber * temp : (mLineNumber + 1) * temp;//图片总高度
        // It is also raised to where the drawing loop below ends.
        mBitmapHeight = Math.max(mBitmapHeight, getUpTextBottom());
        // The bitmap is never shorter than the zone, so the zone-height source slice read later
        // always exists.
        if (mBitmapHeight < subUrl.getHeight()) {
            mBitmapHeight = subUrl.getHeight();
        }
        String mContent = subUrl.getContent();
        if (!mContent.equals("") && subUrl.getWidth() > 0) {

            // Each recycle is wrapped on its own, so an exception on one frame does not stop the
            // remaining frames from being recycled.
            for (int i2 = 0; i2 < subtitleUrl.bmp.size(); i2++) {
                try {
                    if (!subtitleUrl.bmp.get(i2).isRecycled()) {
                        subtitleUrl.bmp.get(i2).recycle();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            //画实际使用位图
            Rect mWordwidth2 = getWordWidthnew(mContent, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            int x2 = 0;
            int y2 = mWordwidth2.height();


            // Both bitmaps receive the same drawing calls, so they hold identical text.
            Bitmap bmp = Bitmap.createBitmap(subUrl.getWidth(), mBitmapHeight + bmpHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Bitmap bmp2 = Bitmap.createBitmap(subUrl.getWidth(), mBitmapHeight + bmpHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bmp2);
            int tempY = mWordwidth2.height();

            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu = mContent.substring(i2, i2 + 1);

                // Wrapping is decided with the reference glyph's bounds for every character, not
                // the character's own bounds.
                Rect w2 = getWordWidthnew("\u9f49",
                        subUrl.getFontSizeIndex()
                        , subUrl.getSong(), mgr);//取得文字高度


                // When even the first glyph is wider than the zone, nothing is drawn, but the
                // empty bitmaps are still stored and shown.
                if (i2 == 0 && w2.width() + x2 + w2.left > subUrl.getWidth()) {
                    break;
                }
                //x2清零，换行
                if (w2.width() + x2 + w2.left > subUrl.getWidth()) {
                    y2 += tempY + 2;
                    x2 = 0;
                }

                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);
                boolean isHuanHang = "\n".equals(zifu);//换行操作

                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }


                // A wrap and a newline can both apply to the same character, moving the baseline
                // twice. w2 is switched to the newline's own bounds, so its advance uses those.
                if (isHuanHang) {
                    y2 += (mWordwidth2.height()) + subUrl.getHangSpace();
                    w2 = getWordWidthnew(zifu,
                            subUrl.getFontSizeIndex()
                            , subUrl.getSong(), mgr);//取得文字高度
                    x2 = 0;


                }
                paint.setColor(colorIndex2Color(backG));

                drawTexttype3(canvas, zifu, x2, y2, paint);
                drawTexttype3(canvas2, zifu, x2, y2, paint);

                if (n) {
                    x2 +=
                            ShowImage.getWordWidthOblique(zifu,
                                    subUrl.getFontSizeIndex()).width()
                                    +
                                    ShowImage.getWordWidthOblique(zifu,
                                            subUrl.getFontSizeIndex()).left;
                    x2 += subUrl.getFontSpace();
                } else {
                    // Digits that SuanSum.isNumeric accepts advance by two thirds of the cell. A
                    // reference width of 24 with left 1 gives 25 * 2 / 3 = 16.
                    if (SuanSum.isNumeric(zifu)) {
                        x2 += (w2.width() + w2.left) * 2 / 3;
                        x2 += subUrl.getFontSpace();
                    } else {
                        x2 += w2.width() + w2.left;
                        x2 += subUrl.getFontSpace();
                    }
                }
            }
            subtitleUrl.bmp.add(bmp);
            subtitleUrl.bmpPreview.add(bmp2);
            int top = subUrl.getZone_y();
            Rect textTy = new Rect();
            textTy.left = subUrl.getZone_x();
            textTy.top = top;
            textTy.right = textTy.left + subUrl.getWidth();
            // The preview height is bmpHeight + bmpHeightTemp and the source is one zone height.
            // For mode 4 with a zone of 32 and a glyph 24 tall, this gives 8 + 24 = 32.
            textTy.bottom = textTy.top + bmpHeight + bmpHeightTemp;

            Bitmap bmp2Scale = subtitleUrl.bmpPreview.get(0);


            Canvas canvas3 =
                    new Canvas(screenUrl.previewBmp);
            mCanvas(bmp2Scale);
            try {
                // Source is always one zone height, and the target is bmpHeight + bmpHeightTemp
                // tall. Any difference stretches or squeezes the slice, for example 30 rows into
                // 28.
                canvas3.drawBitmap(bmp2Scale, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), textTy, null);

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
        Rect cell = getWordWidthnew("\u9f49", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Rect all = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            String w = content.substring(pos, pos + 1);
            // Mirrors w2 in getEffectUp: the reference glyph by default, and the newline's own
            // bounds after a newline.
            Rect step = cell;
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
            if (main2.getBoolean("isObliqueDFive" + index + pos, false)) {
                Rect o = ShowImage.getWordWidthOblique(w, subUrl.getFontSizeIndex());
                x += o.width() + o.left + subUrl.getFontSpace();
            } else if (SuanSum.isNumeric(w)) {
                x += (step.width() + step.left) * 2 / 3 + subUrl.getFontSpace();
            } else {
                x += step.width() + step.left + subUrl.getFontSpace();
            }
        }
        // Adding the descent below the last baseline keeps the lowest line's descenders inside the
        // bitmap.
        return y + all.bottom;
    }

    /**
     * 画其他效果
     */
    private void drawSubtitle_OtherEffect2() {
        String mContent = subUrl.getContent();
        if (!mContent.equals("") && subUrl.getWidth() > 0) {
            for (int i2 = 0; i2 < subtitleUrl.bmp.size(); i2++) {
                try {
                    subtitleUrl.bmp.get(i2).recycle();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            int width = 0;
            int height = subUrl.getHeight();
            int x2 = 0;
            Rect mWordwidth2 = getWordWidthnew(mContent, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            // The first baseline sits one text height plus descent from the top.
            int y2 = mWordwidth2.height() + mWordwidth2.bottom;
            int z2 = 108;
            int bmpW = subUrl.getWidth();
            int bmpH = subUrl.getHeight();


            Bitmap bmp = Bitmap.createBitmap(bmpW, bmpH + z2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
//preview
            Bitmap bmp2Preview = Bitmap.createBitmap(bmpW, bmpH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas3Preview = new Canvas(bmp2Preview);
            Bitmap bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
            Canvas canvas3Scale = new Canvas(bmp2Scale);


            // The same value serves as the wrap step (t) and as the reset baseline for a new page
            // (temp).
            int temp = mWordwidth2.height() + mWordwidth2.bottom;

            int t = mWordwidth2.height() + mWordwidth2.bottom;


            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu = mContent.substring(i2, i2 + 1);

                Rect w2 = getWordWidthnew("\u9f49",
                        subUrl.getFontSizeIndex()
                        , subUrl.getSong(), mgr);//取得文字高度

                if (i2 == 0 && w2.width() + x2 + w2.left > subUrl.getWidth()) {
                    break;
                }
                //x2清零，换行
                if (w2.width() + x2 + w2.left > subUrl.getWidth()) {
                    // A wrap moves down by height plus descent plus line spacing.
                    y2 += t;
                    y2 += subUrl.getHangSpace();
                    //超出高度时当前页完成，另起一页
                    if (y2 > subUrl.getHeight()) {
                        int h1 = getTopBlankLineIndex(bmp);
                        int h2 = getBottomBlankLineIndex(bmp);
                        canvas3Preview.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        canvas3Scale.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        // The bitmap named bmp2Preview goes into bmp and bmp2Scale into
                        // bmpPreview, in every place where a page is closed.
                        subtitleUrl.bmp.add(bmp2Preview);
                        subtitleUrl.bmpPreview.add(bmp2Scale);
                        bmp = Bitmap.createBitmap(bmpW, bmpH + z2, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bmp);
//preview
                        bmp2Preview = Bitmap.createBitmap(bmpW, bmpH,
                                Bitmap.Config.ARGB_8888);
                        canvas3Preview = new Canvas(bmp2Preview);
                        bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
                        canvas3Scale = new Canvas(bmp2Scale);
                        y2 = temp;

                    }
                    x2 = 0;


                }
                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);


                boolean isHuanHang = "\n".equals(zifu);//换行操作

                // 记录最宽一行的宽度
                if (!"\n".equals(zifu)) {

                    if (i2 == mContent.length() - 1) {
                        if (x2 > width) {
                            width = x2 + w2.width();
                            width += w2.left;

                        } else {
                            width += w2.width();
                            width += w2.left;

                        }


                    } else {
                        if (x2 > width) {
                            width = x2;
                        }
                    }
                }
                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }


                if (isHuanHang) {
                    // A newline moves down by the text height without the descent, plus the line
                    // spacing, which is less than a wrap moves.
                    y2 += mWordwidth2.height();
                    y2 += subUrl.getHangSpace();
                    //超出高度时当前页完成，另起一页
                    // A page is closed only when it holds text and more text follows.
                    if (y2 > subUrl.getHeight() && getBottomBlankLineIndex(bmp) < bmp.getHeight()
                            && mContent.substring(i2 + 1).trim().length() > 0) {
                        int h1 = getTopBlankLineIndex(bmp);
                        int h2 = getBottomBlankLineIndex(bmp);
                        canvas3Preview.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        canvas3Scale.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(bmp2Preview);
                        subtitleUrl.bmpPreview.add(bmp2Scale);
                        bmp = Bitmap.createBitmap(bmpW, bmpH + z2, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bmp);
                        bmp2Preview = Bitmap.createBitmap(bmpW, bmpH,
                                Bitmap.Config.ARGB_8888);
                        canvas3Preview = new Canvas(bmp2Preview);
                        bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
                        canvas3Scale = new Canvas(bmp2Scale);
                        y2 = temp;
                    }
                    w2 = getWordWidthnew(zifu,
                            subUrl.getFontSizeIndex()
                            , subUrl.getSong(), mgr);//取得文字高度
                    x2 = 0;
                }


                paint.setColor(colorIndex2Color(backG));
                // A newline character is drawn too, at x 0 on the new line.
                drawTexttype3(canvas, zifu, x2, y2, paint);
                if (n) {
                    x2 +=
                            ShowImage.getWordWidthOblique(zifu,
                                    subUrl.getFontSizeIndex()).width()
                                    +
                                    ShowImage.getWordWidthOblique(zifu,
                                            subUrl.getFontSizeIndex()).left;
                    x2 += subUrl.getFontSpace();

                } else {
                    // Visible characters that SuanSum.isGB2312 rejects advance by their own ink
                    // width plus bearing. Blank characters and accepted ones advance by the
                    // reference glyph.
                    if (!SuanSum.isGB2312(mContent.substring(i2, i2 + 1))) {
                        if ((mContent.substring(i2, i2 + 1)).trim().length() > 0) {
                            x2 += getWordWidthnew(mContent.substring(i2, i2 + 1),
                                    subUrl.getFontSizeIndex()
                                    , subUrl.getSong(), mgr).width()
                                    + getWordWidthnew(mContent.substring(i2, i2 + 1),
                                    subUrl.getFontSizeIndex()
                                    , subUrl.getSong(), mgr).left;

                            x2 += subUrl.getFontSpace();
                        } else {
                            x2 += w2.width() + w2.left;
                            x2 += subUrl.getFontSpace();
                        }
                    } else {
                        x2 += w2.width() + w2.left;

                        x2 += subUrl.getFontSpace();
                    }

                }
            }


            // Gravity 0 or 1 keeps the page at the left, 2 centres it and 3 aligns it right; any
            // other value also gives 0. A 128 zone holding 100-wide text gives 14 or 28, and text
            // wider than the zone gives 0.
            int gravity = main2.getInt("Gravity_EditTextFive" + index, 0);
            int offsetX = 0;

            switch (gravity) {
                case 0:
                case 1:
                    offsetX = 0;
                    break;
                case 2:
                    offsetX = (subUrl.getWidth() - width) / 2 > 0 ? (subUrl.getWidth() - width) / 2 : 0;
                    break;
                case 3:
                    offsetX = (subUrl.getWidth() - width) > 0 ? (subUrl.getWidth() - width) : 0;
                    break;
            }
            // The page still open after the loop is completed here, and it is the only one that
            // gets offsetX.
            int h1 = getTopBlankLineIndex(bmp);
            int h2 = getBottomBlankLineIndex(bmp);
            canvas3Preview.drawBitmap(bmp, offsetX, 0 -
                    h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
            canvas3Scale.drawBitmap(bmp, offsetX, 0 -
                    h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
            subtitleUrl.bmp.add(bmp2Preview);
            subtitleUrl.bmpPreview.add(bmp2Scale);

            int top = subUrl.getZone_y();
            Rect textTy = new Rect();
            textTy.left = subUrl.getZone_x();
            textTy.top = top;
            textTy.right = textTy.left + subUrl.getWidth();
            textTy.bottom = textTy.top + subUrl.getHeight();
            // The screen preview shows the first page, copied 1:1 into the zone rectangle.
            Bitmap bmp2Scale1 = subtitleUrl.bmpPreview.get(0);
            Canvas canvas1 =
                    new Canvas(screenUrl.previewBmp);
            mCanvas(bmp2Scale1);
            try {
                canvas1.drawBitmap(bmp2Scale1,
                        new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()),
                        textTy, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 画其他效果（竖排文字）
     */
    private void drawSubtitle_atOtherEffect2() {
        String mContent = subUrl.getContent();

        if (!mContent.equals("") && subUrl.getWidth() > 0) {
            for (int i2 = 0; i2 < subtitleUrl.bmp.size(); i2++) {
                subtitleUrl.bmp.get(i2).recycle();

            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            int width = 0;
            int x2 = 0;
            // The line step comes from a fixed glyph and not from the content, so it stays the
            // same whatever the text.
            Rect mWordwidth2 = getWordWidthnew("\u674e", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//取得文字高度
            int y2 = mWordwidth2.height() + mWordwidth2.bottom;
            int z2 = 108;
            int bmpW = subUrl.getWidth();
            int bmpH = subUrl.getHeight();
            Bitmap bmp =
                    Bitmap.createBitmap(bmpW, bmpH + z2,
                            Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
//preview
            Bitmap bmp2Preview = Bitmap.createBitmap(bmpW,
                    bmpH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas3Preview = new Canvas(bmp2Preview);
            Bitmap bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
            Canvas canvas3Scale = new Canvas(bmp2Scale);


            int temp = mWordwidth2.height() + mWordwidth2.bottom;

            int t =
                    mWordwidth2.height() + mWordwidth2.bottom;


            for (int i2 = 0; i2 < mContent.length(); i2++) {
                String zifu =
                        mContent.substring(i2, i2 + 1);

                // Each character's own bounds drive the wrap test, the width tracking and the 2/7
                // lift below.
                Rect w2 = getWordWidthnew(zifu,
                        subUrl.getFontSizeIndex()
                        , subUrl.getSong(), mgr);//取得文字高度

                // Stops before drawing anything when the first glyph's height plus the starting
                // baseline exceeds the zone width.
                if (i2 == 0 && w2.height() + y2 > subUrl.getWidth()) {
                    break;
                }
                //x2清零，换行
                if (w2.width() + x2 + w2.left > subUrl.getWidth()) {
                    // A wrap moves the baseline down one fixed step plus the line spacing, and can
                    // close the page.
                    y2 += temp;
                    y2 += subUrl.getHangSpace();
                    //超出高度时当前页完成，另起一页
                    if (y2 > subUrl.getHeight()) {
                        int h1 = getTopBlankLineIndex(bmp);
                        int h2 = getBottomBlankLineIndex(bmp);

                        canvas3Preview.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);

                        canvas3Scale.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(bmp2Preview);

                        subtitleUrl.bmpPreview.add(bmp2Scale);

                        bmp = Bitmap.createBitmap(bmpW, bmpH + z2, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bmp);
//preview
                        bmp2Preview = Bitmap.createBitmap(bmpW, bmpH,
                                Bitmap.Config.ARGB_8888);
                        canvas3Preview = new Canvas(bmp2Preview);
                        bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
                        canvas3Scale = new Canvas(bmp2Scale);
                        y2 = temp;

                    }
                    x2 = 0;


                }
                // x advances before drawing because the rotated glyph lies to the left of its
                // anchor. The first glyph is anchored at temp + spacing and fills the columns just
                // before it.
                x2 += temp;
                x2 += subUrl.getFontSpace();


                boolean o = main2.getBoolean("isBoldDFive" + index + i2, false);

                boolean u = main2.getBoolean("isUnderlineDFive" + index + i2, false);

                boolean n = main2.getBoolean("isObliqueDFive" + index + i2, false);

                int backG = main2.getInt("isQianBackGroundDFive" + index + i2, 0);


                boolean isHuanHang = "\n".equals(zifu);//换行操作

                // 记录最宽一行的宽度
                if (!"\n".equals(zifu)) {

                    if (i2 == mContent.length() - 1) {
                        if (x2 > width) {
                            width = x2 + w2.width();
                            width += w2.left;

                        } else {
                            width += w2.width();
                            width += w2.left;

                        }


                    } else {
                        if (x2 > width) {
                            width = x2;
                        }
                    }
                }
                if (o) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }
                if (u) {
                    paint.setUnderlineText(true);
                } else {
                    paint.setUnderlineText(false);
                }
                if (n) {   //斜体
                    paint.setTextSkewX(-0.5f);//斜体
                } else {
                    paint.setTextSkewX(0);

                }
                // Same lift as the continuous vertical renderers: 2/7 of the gap between the
                // reference width and this glyph's width.
                int xian = ac_width - w2.width();


                // A newline moves to the next line without being drawn. If the baseline passes the
                // zone height, the page is closed only when it already holds ink and visible text
                // follows.
                if (isHuanHang) {
                    y2 += t;
                    y2 += subUrl.getHangSpace();
                    //超出高度时当前页完成，另起一页
                    // A page is closed only when it holds text and more text follows.
                    if (y2 > subUrl.getHeight() && getBottomBlankLineIndex(bmp) < bmp.getHeight()
                            && mContent.substring(i2 + 1).trim().length() > 0) {
                        int h1 = getTopBlankLineIndex(bmp);
                        int h2 = getBottomBlankLineIndex(bmp);
                        canvas3Preview.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        canvas3Scale.drawBitmap(bmp, 0, 0 -
                                h1 + ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(bmp2Preview);
                        subtitleUrl.bmpPreview.add(bmp2Scale);
                        bmp = Bitmap.createBitmap(bmpW, bmpH + z2, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bmp);
                        bmp2Preview = Bitmap.createBitmap(bmpW, bmpH,
                                Bitmap.Config.ARGB_8888);
                        canvas3Preview = new Canvas(bmp2Preview);
                        bmp2Scale = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
                        canvas3Scale = new Canvas(bmp2Scale);
                        y2 = temp;
                    }
                    x2 = 0;
                } else {

                    paint.setColor(colorIndex2Color(backG));
                    drawText(canvas, zifu, x2, y2 - xian * 2 / 7,
                            paint, -90);

                }
            }


            int gravity = main2.getInt("Gravity_EditTextFive" + index, 0);
            int offsetX = 0;

            switch (gravity) {
                case 0:
                case 1:
                    offsetX = 0;
                    break;
                case 2:
                    offsetX = (subUrl.getWidth() - width) / 2 > 0 ? (subUrl.getWidth() - width) / 2 : 0;
                    break;
                case 3:
                    offsetX = (subUrl.getWidth() - width) > 0 ? (subUrl.getWidth() - width) : 0;
                    break;
            }
            int h1 = getTopBlankLineIndex(bmp);
            int h2 = getBottomBlankLineIndex(bmp);

            // The final page is centred vertically and shifted by offsetX, like the last page in
            // drawSubtitle_OtherEffect2.
            canvas3Preview.drawBitmap(bmp, offsetX, 0 -
                            h1 +
                            ((subUrl.getHeight() - h2 +
                                    h1) / 2) + subUrl.getImg_style_adjustTop()

                    , null);
            canvas3Scale.drawBitmap(bmp, offsetX, 0 -
                            h1 +
                            ((subUrl.getHeight() - h2 + h1) / 2) + subUrl.getImg_style_adjustTop()

                    , null);


            subtitleUrl.bmp.add(bmp2Preview);


            subtitleUrl.bmpPreview.add(bmp2Scale);
            Canvas canvas1 =
                    new Canvas(MyApp.screenUrl.previewBmp);
            int top = subUrl.getZone_y();
            Rect textTy = new Rect();
            textTy.left = subUrl.getZone_x();
            textTy.top = top;
            textTy.right = textTy.left + subUrl.getWidth();

            // Equals zone_y + height, so the preview copy is not scaled.
            textTy.bottom = subUrl.getHeight() + subUrl.getZone_y();
            Bitmap bmp2Scale1 = subtitleUrl.bmp.get(0);

            // bmp2Scale now refers to the final page's preview copy. That page gets the border and
            // is the one painted into the screen preview.
            mCanvas(bmp2Scale);
            try {
                canvas1.drawBitmap(bmp2Scale,
                        new Rect(0, 0,
                                subUrl.getWidth(),
                                subUrl.getHeight()),
                        textTy, null);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

}
