/*
 * Renders one subtitle zone's text into bitmaps for the LED screen and paints a bordered preview
 * of it into the shared whole-screen preview bitmap. drawSubtitle measures the reference glyph
 * width, picks a renderer from the at-word flag and the effect code, and then records the image
 * count, size and byte length in subUrl3. Each renderer empties and refills subtitleUrl.bmp, and
 * most also refill bmpPreview, from subUrl3's content and zone geometry. All drawing goes through
 * one Paint set up in setTypeface. Per-character bold, underline, oblique and colour are read from
 * the "main" SharedPreferences under keys built from this object's index and the character
 * position, so the paint's style is reset for every character.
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
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * 字幕区3 处理类
 */

public class ShowSubtitleImage3 {
    /**
     * Output holder: renderers put the device images in bmp and the matching preview copies in
     * bmpPreview, and drawSubtitle reads bmp afterwards to fill in the image metrics.
     */
    private SubtitleUrl subtitleUrl;
    /**
     * Taken from MyApp.screenUrl. Its previewBmp is the whole-screen preview that every renderer
     * draws this zone onto.
     */
    private ScreenUrl screenUrl;
    private AssetManager mgr;
    /**
     * Source of content, font name and size, zone position and size, effect and exit codes, and
     * the target for the computed image metrics.
     */
    private SubUrl3 subUrl3;
    //画笔对象
    private Paint paint;
    private Typeface typeface = null;
    /**
     * Joined into every preference key after the key prefix, so each zone reads its own
     * per-character styles and alignment.
     */
    private int index;
    /**
     * Width of the reference glyph. drawSubtitle sets it before any renderer runs, and the rotated
     * renderers use it to compute a per-glyph vertical correction.
     */
    private int ac_width;//参考字符的宽

    /**
     * The "main" preferences that hold per-character style flags, colour indexes and the alignment
     * setting.
     */
    private SharedPreferences main2;

    /**
     * setTypeface must run here because getWordWidthnew and every renderer use paint, which stays
     * null until it is set.
     */
    public ShowSubtitleImage3(ImageView mImageViewAnim, SubUrl3 subUrl3,
                              SubtitleUrl subtitleUrl, AssetManager mgr, int index) {
        this.mgr = mgr;
        this.index = index;
        this.subUrl3 = subUrl3;
        this.screenUrl = MyApp.screenUrl;
        this.subtitleUrl = subtitleUrl;
        setTypeface();
        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }
    @Override
    public int hashCode() {
        return super.hashCode();
    }



    /**
     * Lazily creates the screen-sized preview the first time. Later calls draw over the same
     * bitmap, so zones share one canvas.
     */
    public void drawSubtitle() {
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // Measured before dispatch because the rotated renderers subtract each glyph's width from
        // this value.
        this.ac_width = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), this.mgr).width();
        boolean atWord = subUrl3.getAtWord();
        if (atWord) {//at续接
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            //字幕
            drawSubtitle_continueMoveLeftOrRight();
        }
        // When the renderer produced no image, for example because the content was empty, subUrl3
        // keeps whatever metrics it held before.
        if (subtitleUrl.bmp.size() == 0) {
            return;
        }
        //图形组相关数据长度
        subUrl3.setImg_style_count(subtitleUrl.bmp.size());
        // ImgSize is set to the first image's width, and the byte length below is derived per
        // effect code.
        subUrl3.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
        if (subUrl3.getImg_Style_effect() == 255) {
            // Rows are packed one bit per pixel and rounded up to whole bytes. A 100-pixel-wide
            // strip gives (100+7)/8 = 13 bytes per row, times the image height.
            int len = (subUrl3.getImg_style_ImgSize() + 7) / 8;//这个图像的字节长度
            subUrl3.setImg_style_ImgLen(len * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl3.getImg_Style_effect() == 252) {
            int len = (subUrl3.getImg_style_ImgSize() + 7) / 8;//这个图像的字节长度
            subUrl3.setImg_style_ImgLen(len * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl3.getImg_Style_effect() == 250) {
            // For effect 250 the size field holds the image height, and each row spans the zone
            // width plus the zone_x%8 leading bits.
            subUrl3.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());//宽=高
            // Example: zone_x 5 and width 64 give (5+64+7)/8 = 9 bytes per row, multiplied by the
            // image height stored just above.
            int len = ((subUrl3.getZone_x() % 8) + subUrl3.getWidth() + 7) / 8;//一行字节长度
            subUrl3.setImg_style_ImgLen(len * subUrl3.getImg_style_ImgSize());
        } else {
            // Paged effects: the row is padded on the left back to the previous byte boundary and
            // on the right up to the next one.
            int widthExzonex = subUrl3.getWidth();//实际字幕框宽
            int zonex = subUrl3.getZone_x();
            widthExzonex += (zonex % 8);//需要屏蔽此地址之前的点
            // Example: zone_x 5 and width 20 give 20+5 = 25. Then (5+20)%8 = 1, so 7 more bits are
            // added for 32, which is 4 bytes per row, times the zone height.
            if (((zonex + subUrl3.getWidth()) % 8) != 0) {
                widthExzonex += (8 - ((zonex + subUrl3.getWidth()) % 8));
            }
            int len = widthExzonex / 8;
            subUrl3.setImg_style_ImgLen(len * subUrl3.getHeight());
        }
    }

    /**
     * Effect codes 255 and 252 build one horizontal strip, 250 builds a tall upward strip, and
     * every other code builds zone-sized pages.
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        if (subUrl3.getImg_Style_effect() == 255
                || subUrl3.getImg_Style_effect() == 252) {
            getEffectLeftAndRight();
        } else if (subUrl3.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }
    }

    /**
     * At-word mode rotates glyphs. 255 and 252 build a rotated strip, 250 with text reuses the
     * upward renderer, and everything else goes to the rotated page renderer, which returns at
     * once on empty content.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        if (subUrl3.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl3.getImg_Style_effect() == 252) {
            getEffectRightAt();
        } else if (subUrl3.getImg_Style_effect() == 250 && !subUrl3.getContent().equals("")) {
            getEffectUp();//上移
        } else {
            drawSubtitle_atOtherEffect2();
        }
    }


    /**
     * Rotates the canvas about the glyph's baseline origin, draws, and then rotates back, so later
     * draws on the same canvas are not turned. With anle -90 the glyph is turned a quarter turn
     * counterclockwise and lies to the left of and above (x, y).
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, float anle) {
        if (anle != 0)
            canvas.rotate(anle, x, y);
        canvas.drawText(text, x, y, paint);
        if (anle != 0)
            canvas.rotate(-anle, x, y);
    }

    //点Bitmap的白边为黑色
    private void mCanvas(Bitmap bitmap) {
        // Draws the border through a throwaway canvas. Callers apply it to preview copies just
        // before blitting them onto the screen preview, so the device images stay unbordered.
        Canvas paddingCanvas = new Canvas(bitmap);
        SuanSum.setBitmapBorder(paddingCanvas);
    }

    /**
     * 返回指定字符的边界
     */
    public Rect getWordWidthnew(String c, int width, String zhongWen, AssetManager mgr) {
        // Only c and subUrl3's bold flag affect the result. The paint keeps the size and typeface
        // from setTypeface, and this call also leaves the paint red with fake bold set from
        // subUrl3. Renderers therefore set colour and per-character style again before drawing.
        paint.setColor(Color.RED);
        // 声明一个矩形
        Rect rect = new Rect();
        if (subUrl3.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // 计算c字符长度,并存入rect中
        paint.getTextBounds(c, 0, c.length(), rect);
        // The bounds are relative to the baseline: top is negative above it, bottom is positive
        // for descenders, and left is the offset from the origin. Passing a whole string gives the
        // bounds of the full run.
        return rect;
    }

    //求第一个有像素的像素线
    public static int getTopBlankLineIndex(Bitmap bitmap) {
        // Copies the pixels row-major and takes the first non-zero (not fully transparent) pixel.
        // Its index divided by the width is its row.
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        int i = 0;
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        for (i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++) {
            if (pix[i] != 0) {
                // Example: width 64 and the first ink at index 200 give row 3.
                return i / bitmap.getWidth();
            }
        }
        // A blank bitmap returns 0, the same as ink in the top row.
        return 0;
    }

    //求最后一个有像素的像素线
    public static int getBottomBlankLineIndex(Bitmap bitmap) {
        // Scans backward from the last pixel and returns the row after the last ink row, so the
        // result is an exclusive bound.
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        int i = 0;
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        for (i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--) {
            if (pix[i] != 0) {
                // Example: width 64 and the last ink at index 639 give row 9, so the result is 10.
                return i / bitmap.getWidth() + 1;
            }
        }
        // A blank bitmap returns its full height. Together with top 0, the centring formulas then
        // shift by (zoneHeight - bitmapHeight)/2.
        return bitmap.getHeight();
    }


    /*
    * 根据索引从调色板中得到相应的颜色
    * */
    private int colorIndex2Color(int colorIndex) {
        int color;
        // Indexes 0 to 6 are the seven fixed colours, and any other index falls back to white. The
        // preference default 0 therefore draws red.
        switch (colorIndex) {
            case 0:
                color = Color.rgb(255, 0, 0);//红
                break;
            case 1:
                color = Color.rgb(0, 255, 0);//绿
                break;
            case 2:
                color = Color.rgb(255, 255, 0);//黄
                break;
            case 3:
                color = Color.rgb(0, 255, 255);//浅蓝
                break;
            case 4:
                color = Color.rgb(0, 0, 255);//蓝
                break;
            case 5:
                color = Color.rgb(255, 0, 255);//浅紫
                break;
            case 6:
                color = Color.rgb(255, 255, 255);//白
                break;
            default:
                color = Color.rgb(255, 255, 255);//白
                break;

        }
        return color;
    }

    public void drawTexttype3(Canvas canvas, String text, int x, int y, Paint paint) {
        // Draws at baseline (x, y) with no rotation and no state change on the paint.
        canvas.drawText(text, x, y, paint);
    }

    /*
    * 返回at左移动图像的长度
    * */
    private int getAtContinueMoveLeftLen() {

        // Reserves one square cell of reference-glyph height plus descent for every character,
        // whatever the branch below. For example, 5 characters with height 14 and bottom 2 give 5
        // * 16 = 80. The method also empties bmp, which the at renderers rely on before they add
        // their single image.
        String content = subUrl3.getContent();
        Rect wordsRect = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        if (content.equals("")) {
            return 0;
        }
        if (subUrl3.getWidth() <= 0) {
            return 0;//当宽度等于0时，直接退出
        }

        //清空显示位图集合
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            // Already-recycled bitmaps are skipped, so each bitmap is recycled only once.
            if (!subtitleUrl.bmp.get(i).isRecycled()) {
                subtitleUrl.bmp.get(i).recycle();//释放内存
            }
        }
        subtitleUrl.bmp.clear();
        int maxLen = 0;
        // Every branch adds the same amount, so newlines and spaces take a full cell too.
        for (int i = 0; i < content.length(); i++) {
            if (SuanSum.isGB2312(content.substring(i, i + 1))) {
                maxLen += wordsRect.height() + wordsRect.bottom;
                continue;
            }
            if (content.substring(i, i + 1).trim().length() > 0) {
                maxLen += wordsRect.height() + wordsRect.bottom;
            } else {
                maxLen += wordsRect.height() + wordsRect.bottom;
            }
        }
        return maxLen;
    }

    /**
     * 用于改变paint的typeface
     */
    public void setTypeface() {

        // The paint's size in pixels is the font size index. The three named families get a fresh
        // Paint, and any other name reuses the app-wide MyApp.mPaint, so later style changes here
        // also change that shared paint.
        String zhongWen = subUrl3.getSong();

        if (zhongWen.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl3.getFontSizeIndex());
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(font);
        } else if (zhongWen.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl3.getFontSizeIndex());
            Typeface font = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(font);

        } else if (zhongWen.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl3.getFontSizeIndex());
            Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(font);
        } else {
            // The shared paint keeps whatever typeface it already had; only its size is changed.
            paint = MyApp.mPaint;
            paint.setTextSize(subUrl3.getFontSizeIndex());
        }
        // An empty family name replaces the paint chosen above with a fresh monospace paint.
        if (zhongWen.equals("") || zhongWen == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl3.getFontSizeIndex());
            Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(font);
        }
    }


    /*
    * 左右移动的字幕效果
     */
    private void getEffectLeftAndRight() {

        // Builds one wide image of the whole text for horizontal scrolling. The image is a blank
        // run of xTemp columns plus the widest text line. Effect 255 puts the text first and the
        // blank run after it; effect 252 puts the blank run first.
        String content = subUrl3.getContent();

        if (content.equals("")) {
            return;
        }
        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }
        //定义一个存放每换行前的宽的集合，来求最大宽
        List<Integer> maxWidthList = new ArrayList<>();
        List<Integer> differenceMaxWidth = new ArrayList<Integer>();
        //用于定义最大的x坐标起始处,注意因为有些出场方式后，第一个地址是不相等的
        int xInitial = 0;
        // The lead-in width depends on the exit code: 0 is the full zone width, 1 is three
        // quarters, 2 is half, 3 is a quarter, and 4 is a third of a glyph's width. Any other code
        // gives 0. With width 64 and exit 1, the result is 64/4*3 = 48, with the division done
        // first.
        int exit = subUrl3.getImg_style_exit();
        switch (exit) {
            case 0:
                xInitial = subUrl3.getWidth();
                break;
            case 1:
                xInitial = subUrl3.getWidth() / 4 * 3;
                break;
            case 2:
                xInitial = subUrl3.getWidth() / 2;
                break;
            case 3:
                xInitial = subUrl3.getWidth() / 4;
                break;
            case 4:
                // Exit 4 measures a fixed glyph, so its lead-in follows the font size instead of
                // the zone width.
                Rect rect = getWordWidthnew("幕", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
                xInitial = rect.width() / 3;
                break;
        }
        //第一个从哪里出场
        int xTemp = xInitial;          //最大宽后的
        // Adds the letter spacing once per gap between characters, resets on each newline, and
        // keeps the largest line. For "AB\nCD" with spacing 2 and lead-in 64, the first line
        // stores 68 and the run after it ends at 66, so xTemp is 68.
        for (int i = 0; i < content.length() - 1; i++) {
            String subStr = content.substring(i, i + 1);
            if ("\n".equals(subStr)) {
                maxWidthList.add(xTemp);
                xTemp = xInitial;//重新复位
            }
            xTemp += subUrl3.getFontSpace();//可以计算总的宽
        }
        //开始比较大小 找出最大的宽
        if (maxWidthList.size() > 0) {
            for (int i = 0; i < maxWidthList.size(); i++) {
                if (maxWidthList.get(i) > xTemp) {
                    xTemp = maxWidthList.get(i);
                }
            }
        }
        int height_CharacterNum = 0;//计算字符的高

        int maxWord = 0;
        Rect wordsRect1 = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        Rect rect1 = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        // Width of one reference cell. It is used for every character for which SuanSum.isGB2312
        // is true and for whitespace, including the newline itself.
        maxWord = wordsRect1.width() + rect1.left;

        int maxWidth = 0;
        // Sums the glyph widths per line. A newline stores the running line and starts a new one,
        // and the largest line total becomes maxWidth.
        for (int i = 0; i < content.length(); i++) {
            String c = content.substring(i, i + 1);
            if ("\n".equals(c)) {
                differenceMaxWidth.add(maxWidth);
                maxWidth = 0;//复位0
            }
            // Other visible characters use their own measured width plus left offset.
            if (!SuanSum.isGB2312(content.substring(i, i + 1)) && content.substring(i, i + 1).trim().length() > 0) {
                maxWidth += getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).width()
                        + getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).left;
            } else {
                maxWidth += maxWord;
            }
        }
        if (differenceMaxWidth.size() > 0) {
            for (int i = 0; i < differenceMaxWidth.size(); i++) {
                if (differenceMaxWidth.get(i) > maxWidth) {
                    maxWidth = differenceMaxWidth.get(i);
                }
            }
        }
        // The height of the whole content run is used as the first baseline and as the line step,
        // so every line shares one height.
        height_CharacterNum = getWordWidthnew(subUrl3.getContent(), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).height();
        //开始画图
        Bitmap b = Bitmap.createBitmap(xTemp + maxWidth,
                subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        int showStartX = 0;//画字符的x起始偏移
        // For 252 the text starts after the blank run, so the leading columns of the strip are
        // empty.
        if (subUrl3.getImg_Style_effect() == 252) {
            showStartX = xTemp;
        }
        int xTemp2 = 0;//画字符用到的xy
        int yTemp2 = height_CharacterNum;
        for (int i = 0; i < subUrl3.getContent().length(); i++) {

            String word = subUrl3.getContent();
            String s = word.substring(i, i + 1);//每一个字符串

            Rect rect2 = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
            Rect rect3 = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
            int width = rect2.width() + rect3.left;
            if (!SuanSum.isGB2312(s) && content.substring(i, i + 1).trim().length() > 0) {
                width = getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).width() + getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).left;
            }

            // Style for character i of zone index; a missing key means plain style and colour
            // index 0.
            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);
            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }
            // A newline moves down one line plus the line spacing and returns to the left edge.
            // Its width is zeroed so that only the letter spacing is added for it.
            if (isNewLine) {
                yTemp2 += subUrl3.getHangSpace() + height_CharacterNum;
                xTemp2 = 0;
                width = 0;
            }
            paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
            drawTexttype3(canvas, s, showStartX + xTemp2, yTemp2, paint);
            // Oblique glyphs advance by the width measured by ShowImage.getWordWidthOblique, so
            // the skewed glyph gets its own spacing.
            if (isoblique) {
                xTemp2 += ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).left + subUrl3.getFontSpace();
            } else {
                xTemp2 += width + subUrl3.getFontSpace();
            }
        }

        // Ink rows of the scratch strip, used to centre the text vertically in the zone height.
        int top = getTopBlankLineIndex(b);
        int bottom = getBottomBlankLineIndex(b);


        Bitmap createTestBitmap = Bitmap.createBitmap(xTemp + maxWidth, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmpPreview = Bitmap.createBitmap(xTemp + maxWidth, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas createCanvas = new Canvas(createTestBitmap);
        Canvas canvasPreview = new Canvas(bmpPreview);
        int movePixel = -top;
        // The ink rows are moved to the top, then down by half the spare height, plus the user
        // adjustment. Example: top 10, bottom 26 and zone height 32 give -10 + (32-16)/2 = -2, so
        // the ink lands on rows 8 to 23.
        createCanvas.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        canvasPreview.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        b.recycle();
        // Old device images are recycled, but old preview entries are only cleared, before the new
        // pair is stored.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        subtitleUrl.bmp.add(createTestBitmap);
        subtitleUrl.bmpPreview.add(bmpPreview);


        // Only the preview copy gets the border; the stored device image stays plain.
        mCanvas(bmpPreview);//边框

        Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

        // The screen preview shows one zone-wide window of the strip: the start for 255, and the
        // columns right after the blank run for 252.
        if (subUrl3.getImg_Style_effect() == 255) {
            screenCanvas.drawBitmap(bmpPreview, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), new Rect(
                    subUrl3.getZone_x(), subUrl3.getZone_y(),
                    subUrl3.getZone_x() + subUrl3.getWidth(), subUrl3.getZone_y() + subUrl3.getHeight()), null);
        } else if (subUrl3.getImg_Style_effect() == 252) {
            screenCanvas.drawBitmap(bmpPreview, new Rect(xTemp, 0, subUrl3.getWidth() + xTemp, subUrl3.getHeight()), new Rect(
                    subUrl3.getZone_x(), subUrl3.getZone_y(),
                    subUrl3.getZone_x() + subUrl3.getWidth(), subUrl3.getZone_y() + subUrl3.getHeight()), null);
        }


    }

    /**
     * at移动字段左移的图像
     */
    private void getEffectLeftAt() {
        // Rotated strip for at-word text. Each glyph is turned a quarter turn and placed in a
        // square cell, and the strip is centred vertically into the zone height as one image in
        // bmp.
        String content = subUrl3.getContent();
        if (content.equals("")) {
            return;
        }

        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }
        // Besides giving the cell total, this call empties bmp. A result of 0 leaves bmp empty and
        // nothing is drawn.
        int fullLen = getAtContinueMoveLeftLen();
        if (fullLen == 0) {
            return;
        }
        int exit = subUrl3.getImg_style_exit();
        int xInitial = 0;//用于定义的最大的起始处
        // Same lead-in table as the horizontal strip, except that exit 4 and unknown codes give 0.
        switch (exit) {
            case 0:
                xInitial = subUrl3.getWidth();
                break;
            case 1:
                xInitial = subUrl3.getWidth() / 4 * 3;
                break;
            case 2:
                xInitial = subUrl3.getWidth() / 2;
                break;
            case 3:
                xInitial = subUrl3.getWidth() / 4;
                break;
        }
        // Example: width 64 with exit 2 gives 32. With fullLen 80 and 5 characters at spacing 1,
        // this is 32 + 80 + 4 = 116 columns.
        int showStartX = xInitial + fullLen;//用于定义的最大的起始处,起始点是需要左移动的长，

        for (int i = 0; i < content.length() - 1; i++) {
            showStartX += subUrl3.getFontSpace();//可以计算总的宽
        }
        String word = subUrl3.getContent();
        // The whole content's bounds set the cell pitch and the strip height, which is cell height
        // plus descent plus 108.
        Rect rect2 = getWordWidthnew(word, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

        //生成长图片
        Bitmap b = Bitmap.createBitmap(showStartX, (rect2.height() + rect2.bottom + 108), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);

        // Both cursors start at the cell height because a rotated glyph extends left of and above
        // its pivot, so it stays inside the bitmap.
        int xTemp2 = rect2.height();
        int yTemp2 = rect2.height();

        //1.声明正则表达式的匹配对象
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");


        for (int i = 0; i < content.length(); i++) {
            String s = content.substring(i, i + 1);
            Rect wordsRect1 = getWordWidthnew(s, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

            pattern.matcher(s);

            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);

            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }
            // Narrow glyphs are lifted by two sevenths of their shortfall from the reference
            // width. Example: reference 16 and glyph 9 give 7, so the glyph moves up 2*7/7 = 2
            // pixels.
            int correction = ac_width - wordsRect1.width();

            // A newline starts a new row of cells further down and is not drawn.
            if (isNewLine) {
                xTemp2 = rect2.height();
                yTemp2 += rect2.height() + subUrl3.getHangSpace();
            } else {
                paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
                // After drawing, x advances by one square cell plus the letter spacing, whatever
                // the glyph's own width.
                drawText(canvas, s, xTemp2, yTemp2 - 2 * correction / 7, paint, -90);
                xTemp2 += rect2.height() + subUrl3.getFontSpace();
            }
        }

        int top = getTopBlankLineIndex(b);
        int bottom = getBottomBlankLineIndex(b);

        // Same centring as the horizontal strip, applied to the rotated glyphs' ink rows.
        Bitmap createTestBitmap = Bitmap.createBitmap(showStartX, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmpPreview = Bitmap.createBitmap(showStartX, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas createCanvas = new Canvas(createTestBitmap);
        Canvas canvasPreview = new Canvas(bmpPreview);
        int movePixel = -top;
        createCanvas.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        canvasPreview.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        // Only the device image is stored. The bordered preview here is used just for the screen
        // blit below.
        subtitleUrl.bmp.add(createTestBitmap);


        Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

        mCanvas(bmpPreview);//边框

        // The screen preview shows the first zone-wide window of the strip.
        screenCanvas.drawBitmap(bmpPreview, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), new Rect(
                subUrl3.getZone_x(), subUrl3.getZone_y(),
                subUrl3.getZone_x() + subUrl3.getWidth(), subUrl3.getZone_y() + subUrl3.getHeight()), null);
        b.recycle();
    }


    /**
     * at移动字段右移的图像
     */
    private void getEffectRightAt() {//右移

        // Lays the strip out exactly as getEffectLeftAt does, with the same lead-in, cell pitch,
        // rotation and centring. drawSubtitle uses it for effect 252 in at-word mode.
        String content = subUrl3.getContent();
        if (content.equals("")) {
            return;
        }

        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }
        int fullLen = getAtContinueMoveLeftLen();
        if (fullLen == 0) {
            return;
        }
        int exit = subUrl3.getImg_style_exit();
        int xInitial = 0;//用于定义的最大的起始处
        switch (exit) {
            case 0:
                xInitial = subUrl3.getWidth();
                break;
            case 1:
                xInitial = subUrl3.getWidth() / 4 * 3;
                break;
            case 2:
                xInitial = subUrl3.getWidth() / 2;
                break;
            case 3:
                xInitial = subUrl3.getWidth() / 4;
                break;
        }
        int showStartX = xInitial + fullLen;//用于定义的最大的起始处,起始点是需要左移动的长，

        for (int i = 0; i < content.length() - 1; i++) {
            showStartX += subUrl3.getFontSpace();//可以计算总的宽
        }

        // Measures the whole content once. Its height is the cell pitch and the starting cursor,
        // as in the left variant.
        Rect wordsRect1 = getWordWidthnew(subUrl3.getContent(), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

        //生成长图片
        Bitmap b = Bitmap.createBitmap(showStartX, (wordsRect1.height() + wordsRect1.bottom + 108), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);

        int xTemp2 = wordsRect1.height();
        int yTemp2 = wordsRect1.height();

        for (int i = 0; i < content.length(); i++) {
            String s = content.substring(i, i + 1);
            Rect wordsRect = getWordWidthnew(s, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);

            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }
            // Per-glyph lift, the same two-sevenths rule as in getEffectLeftAt.
            int correction = ac_width - wordsRect.width();
            if (isNewLine) {
                xTemp2 = wordsRect1.height();
                yTemp2 += wordsRect1.height() + subUrl3.getHangSpace();
            } else {
                paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
                drawText(canvas, s, xTemp2, yTemp2 - 2 * correction / 7, paint, -90);
                xTemp2 += wordsRect1.height() + subUrl3.getFontSpace();
            }
        }

        int top = getTopBlankLineIndex(b);
        int bottom = getBottomBlankLineIndex(b);

        Bitmap createTestBitmap = Bitmap.createBitmap(showStartX, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmpPreview = Bitmap.createBitmap(showStartX, subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas createCanvas = new Canvas(createTestBitmap);
        Canvas canvasPreview = new Canvas(bmpPreview);
        int movePixel = -top;
        createCanvas.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        canvasPreview.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);
        // Only the device image goes into bmp, which getAtContinueMoveLeftLen emptied earlier.
        subtitleUrl.bmp.add(createTestBitmap);


        mCanvas(bmpPreview);//边框
        Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

        screenCanvas.drawBitmap(bmpPreview, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), new Rect(
                subUrl3.getZone_x(), subUrl3.getZone_y(),
                subUrl3.getZone_x() + subUrl3.getWidth(), subUrl3.getZone_y() + subUrl3.getHeight()), null);

        b.recycle();

    }

    /**
     * 字幕和at上移字幕
     */
    private void getEffectUp() {

        // Builds one tall, zone-wide image with the text wrapped into lines, for upward scrolling.
        // The device copy and the preview copy receive the same text.
        int exit = subUrl3.getImg_style_exit();
        // Y_TEMP is the number of blank rows before the text. Y_TEMP + Y_TEMP1 is the preview's
        // target height, which equals the zone height for exits 0–3 when the height is a multiple
        // of 4 (32 gives 24 + 8 for exit 1). Exit 4 gives a third of the reference glyph height
        // and the rest of the zone height.
        int Y_TEMP = 0;//用于表示从哪个位置出来的起点
        int Y_TEMP1 = 0;//用于表示实际显示字幕框的高
        switch (exit) {
            case 0:
                Y_TEMP = subUrl3.getHeight();
                Y_TEMP1 = 0;
                break;
            case 1:
                Y_TEMP = subUrl3.getHeight() / 4 * 3;
                Y_TEMP1 = subUrl3.getHeight() / 4;
                break;
            case 2:
                Y_TEMP = subUrl3.getHeight() / 2;
                Y_TEMP1 = subUrl3.getHeight() / 2;
                break;
            case 3:
                Y_TEMP = subUrl3.getHeight() / 4;
                Y_TEMP1 = subUrl3.getHeight() / 4 * 3;
                break;
            case 4:
                Rect rect = getWordWidthnew("幕", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
                Y_TEMP = rect.height() / 3;
                Y_TEMP1 = subUrl3.getHeight() - Y_TEMP;
                break;
        }
        // The width of the whole content on one line, used to estimate how many wrapped lines are
        // needed.
        Rect wordsRect = getWordWidthnew(subUrl3.getContent(), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        int wordLen = wordsRect.width();//这行字需要的宽。
        int Ysize = wordsRect.height() + 2;//默认加了一个行距
        int Xsize;
        Xsize = subUrl3.getWidth();//实际字幕框宽
        if (Xsize <= 0) {
            return;//当宽度等于0时，直接退出
        }

        // Ceiling division: a 150-pixel run in a 64-pixel zone gives 2 with remainder 22, so 3
        // lines. With a line pitch of 14+2 = 16, the nominal length is 48.
        int side = wordLen / Xsize;//需要的行数

        if (wordLen % Xsize != 0) {
            side++;
        }

        // Nominal height only. The next step raises it to the real bottom computed by
        // getUpTextBottom.
        int len = side * Ysize;//绘图长度 名义

        // It is also raised to where the drawing loop below ends.
        len = Math.max(len, getUpTextBottom());

        // The image is at least as tall as the zone, so short text still fills one screen.
        int tempMaxLen = 0;
        if (len < subUrl3.getHeight()) {
            tempMaxLen = subUrl3.getHeight();
        } else {
            tempMaxLen = len;
        }
        // The empty-content return comes after the measuring above, so nothing has been cleared or
        // drawn yet.
        String content = subUrl3.getContent();
        if (content.equals("")) {
            return;
        }
        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }
        //清空显示位图集合
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            try {
                if (!subtitleUrl.bmp.get(i).isRecycled()) {
                    subtitleUrl.bmp.get(i).recycle();//释放内存
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Old images are recycled and both lists are emptied, so this renderer's image becomes
        // index 0 in each.
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        Rect bitmapWidthHeng = getWordWidthnew(content, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        int height_CharacterNum = bitmapWidthHeng.height();

        //生成长图片
        //最大边用于从底的第一个起点开始算起，最大宽也用于
        Bitmap b = Bitmap.createBitmap(subUrl3.getWidth(), tempMaxLen + Y_TEMP, Bitmap.Config.ARGB_8888);
        // The height is tempMaxLen plus Y_TEMP. Text is drawn from the top, so the extra Y_TEMP
        // rows are left blank at the bottom.
        Canvas canvas = new Canvas(b);
        Bitmap bBitmapPreview = Bitmap.createBitmap(subUrl3.getWidth(), tempMaxLen + Y_TEMP, Bitmap.Config.ARGB_8888);
        Canvas cavasPreview = new Canvas(bBitmapPreview);


        int xTemp2 = 0;//画字符用到的xy
        // The first baseline is the whole content's height, the same starting point
        // getUpTextBottom uses.
        int yTemp2 = height_CharacterNum;
        for (int i = 0; i < subUrl3.getContent().length(); i++) {

            String sMod = subUrl3.getContent();
            //求得每个字的宽度
            String s = sMod.substring(i, i + 1);
            Rect rect2 = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);


            // If even the first reference cell is wider than the zone, nothing is drawn and a
            // blank image is stored.
            if (i == 0 && rect2.width() + xTemp2 + rect2.left > subUrl3.getWidth()) {
                break;
            }
            // Wrapping is decided with the reference cell, not the actual glyph, and the wrap step
            // is the text height plus 2 pixels.
            if (rect2.width() + xTemp2 + rect2.left > subUrl3.getWidth()) {
                //换行时，再加上行间距
                yTemp2 = yTemp2 + height_CharacterNum + 2;
                xTemp2 = 0;
            }

            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }
            // A newline adds the line spacing instead of 2, and its own bounds replace the
            // reference cell for the advance below.
            if (isNewLine) {
                yTemp2 += bitmapWidthHeng.height() + subUrl3.getHangSpace();
                rect2 = getWordWidthnew(s, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
                xTemp2 = 0;
            }
            paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
            drawTexttype3(canvas, s, xTemp2, yTemp2, paint);

            drawTexttype3(cavasPreview, s, xTemp2, yTemp2, paint);

            int width = rect2.width() + rect2.left;

            if (isoblique) {
                xTemp2 += ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).left + subUrl3.getFontSpace();
            } else {
                // Characters for which SuanSum.isNumeric is true advance by two thirds of a cell.
                // Example: a cell 12 wide gives 8, plus the letter spacing.
                if (SuanSum.isNumeric(s)) {//如果是数字的情况下
                    xTemp2 += width * 2 / 3 + subUrl3.getFontSpace();
                } else {
                    xTemp2 += width + subUrl3.getFontSpace();
                }
            }
        }

        // Any change to the wrap, newline or advance rules in this loop must be mirrored in
        // getUpTextBottom, or the image height will no longer match the text.
        subtitleUrl.bmp.add(b);
        subtitleUrl.bmpPreview.add(bBitmapPreview);


        // The destination height is Y_TEMP1 + Y_TEMP, while the source is the top zone-sized
        // window, so drawBitmap scales when they differ. For example, zone height 30 with exit 1
        // gives 21 + 7 = 28 rows.
        Rect dst = new Rect();
        dst.left = (subUrl3.getZone_x());
        dst.top = (subUrl3.getZone_y());
        dst.right = (dst.left + subUrl3.getWidth());
        dst.bottom = (dst.top + Y_TEMP1 + Y_TEMP);

        Bitmap previewBitmap = subtitleUrl.bmpPreview.get(0);
        Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

        mCanvas(previewBitmap);//边框
        try {
            // Only the top window of the tall image is shown on the screen preview.
            screenCanvas.drawBitmap(previewBitmap, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), dst, null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap, newline
     * and advance rules as its drawing loop.
     */
    private int getUpTextBottom() {
        String content = subUrl3.getContent();
        Rect cell = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        Rect all = getWordWidthnew(content, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        // Starts at the same baseline as getEffectUp's loop, the height of the whole content.
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            String w = content.substring(pos, pos + 1);
            Rect step = cell;
            // A first cell that does not fit ends the walk with y unchanged, matching the early
            // break in the drawing loop.
            if (cell.width() + x + cell.left > subUrl3.getWidth()) {
                if (pos == 0)
                    break;
                y += all.height() + 2;
                x = 0;
            }
            // After a newline the advance uses the newline's own bounds, as the drawing loop does.
            if ("\n".equals(w)) {
                y += all.height() + subUrl3.getHangSpace();
                x = 0;
                step = getWordWidthnew(w, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
            }
            if (main2.getBoolean("isObliqueDThree" + index + pos, false)) {
                Rect o = ShowImage.getWordWidthOblique(w, subUrl3.getFontSizeIndex());
                x += o.width() + o.left + subUrl3.getFontSpace();
            } else if (SuanSum.isNumeric(w)) {
                x += (step.width() + step.left) * 2 / 3 + subUrl3.getFontSpace();
            } else {
                x += step.width() + step.left + subUrl3.getFontSpace();
            }
        }
        // Adds the content's descent below the last baseline. Example: height 14, bottom 3 and one
        // wrap give 14 + 16 + 3 = 33.
        return y + all.bottom;
    }

    private void drawSubtitle_OtherEffect2() {
        // Splits the text into zone-sized pages. Lines are drawn into a tall scratch bitmap, and
        // when the next line would pass the zone height, the scratch is centred into a new page
        // and a fresh scratch is started.
        String content = subUrl3.getContent();
        if (content.equals("")) {
            return;
        }
        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }
        // Every old device image is recycled, inside a try so that a failure on one does not stop
        // the clearing.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            try {
                subtitleUrl.bmp.get(i).recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        int bigHeight = subUrl3.getHeight();

        // The whole content's bounds set the first baseline and the line height, as height plus
        // descent.
        Rect bounds = getWordWidthnew(content, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
        int yTemp2 = bounds.height() + bounds.bottom;

        // The scratch is 108 rows taller than the zone, so a line that crosses the zone height is
        // still drawn whole before its page is cut.
        Bitmap b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);

        Bitmap bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasBitmap = new Canvas(bBitmap);

        Bitmap bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasPreviewBitmap = new Canvas(bPreviewBitmap);

        //行高
        int axe_width = bounds.height() + bounds.bottom;

        //整体末尾宽
        int maxWidth = 0;

        int xTemp2 = 0;
        // Each page uses three bitmaps: the scratch b, the device page bBitmap and the preview
        // page bPreviewBitmap. They are always replaced together.
        for (int i = 0; i < content.length(); i++) {
            //求得每个字的宽度
            String s = content.substring(i, i + 1);

            // The wrap test uses this reference cell. After a newline, wordsRect is replaced by
            // the newline's bounds for that character's advance only.
            Rect wordsRect = getWordWidthnew("\u9f49", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

            if (i == 0 && wordsRect.width() + xTemp2 + wordsRect.left > subUrl3.getWidth()) {
                break;//第一个字就放不下
            }
            // A line that does not fit moves down by the line height plus the line spacing, and
            // opens a new page if the baseline passes the zone height.
            if (wordsRect.width() + xTemp2 + wordsRect.left > subUrl3.getWidth()) {
                yTemp2 = subUrl3.getHangSpace() + (yTemp2 + axe_width);//下一行y起始坐标

                // The full scratch is cropped to its ink rows and centred into the page, like the
                // other renderers. Only the last page gets the horizontal alignment offset.
                if (yTemp2 > subUrl3.getHeight()) {

                    int top = getTopBlankLineIndex(b);//上面空白
                    int bottom = getBottomBlankLineIndex(b);//下面空白

                    int movePixel = -top;
                    //将一块图像放这
                    canvasBitmap.drawBitmap(b, 0, (subUrl3.getHeight() - bottom + top) / 2 + movePixel
                            + subUrl3.getImg_style_adjustTop(), null);

                    canvasPreviewBitmap.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                            + subUrl3.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bBitmap);
                    subtitleUrl.bmpPreview.add(bPreviewBitmap);

                    b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(b);

                    bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasBitmap = new Canvas(bBitmap);

                    bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPreviewBitmap = new Canvas(bPreviewBitmap);

                    // A new page starts with its first baseline one line height down and at the
                    // left edge.
                    yTemp2 = axe_width;
                    xTemp2 = 0;
                } else {
                    xTemp2 = 0;
                }
            }

            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);

            // maxWidth drives alignment. Newlines are skipped, so they never move the right edge.
            if (!"\n".equals(s)) {

                // On the last character the reference cell is added to the recorded edge. Example:
                // x 40 with maxWidth 30 gives 40 + 14 + 1 = 55 for a cell 14 wide with left 1, and
                // otherwise maxWidth grows by the same cell.
                if (i == content.length() - 1) {//等于最后一个字符了
                    if (xTemp2 > maxWidth) {
                        maxWidth = wordsRect.width() + xTemp2 + wordsRect.left;
                    } else {
                        maxWidth = maxWidth + wordsRect.width() + wordsRect.left;
                    }
                } else {
                    if (xTemp2 > maxWidth) {
                        maxWidth = xTemp2;
                    }
                }
            }


            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }

            // A newline's page check differs from the wrap path: it also requires ink in the
            // scratch and visible text after this position.
            if (isNewLine) {

                yTemp2 += bounds.height() + subUrl3.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if (yTemp2 > subUrl3.getHeight() && getBottomBlankLineIndex(b) < b.getHeight()
                        && content.substring(i + 1).trim().length() > 0) {
                    int top = getTopBlankLineIndex(b);//上面空白
                    int bottom = getBottomBlankLineIndex(b);//下面空白

                    int movePixel = -top;
                    //将一块图像放这
                    canvasBitmap.drawBitmap(b, 0, (subUrl3.getHeight() - bottom + top) / 2 + movePixel
                            + subUrl3.getImg_style_adjustTop(), null);
                    canvasPreviewBitmap.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                            + subUrl3.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bBitmap);
                    subtitleUrl.bmpPreview.add(bPreviewBitmap);

                    b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(b);
                    bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasBitmap = new Canvas(bBitmap);
                    bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPreviewBitmap = new Canvas(bPreviewBitmap);

                    yTemp2 = axe_width;
                }
                // The newline's own bounds replace the reference cell for this character's
                // advance.
                wordsRect = getWordWidthnew(s, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);
                xTemp2 = 0;
            }


            paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
            drawTexttype3(canvas, s, xTemp2, yTemp2, paint);

            if (isoblique) {
                xTemp2 += ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).width()
                        + ShowImage.getWordWidthOblique(s, subUrl3.getFontSizeIndex()).left + subUrl3.getFontSpace();
            } else {
                // Visible characters for which SuanSum.isGB2312 is false advance by their own
                // measured width. Those characters, whitespace and the newline advance by
                // wordsRect.
                xTemp2 = !SuanSum.isGB2312(s) && content.substring(i, i + 1).trim().length() > 0 ? xTemp2 + getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).width()
                        + getWordWidthnew(content.substring(i, i + 1), subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr).left + subUrl3.getFontSpace()
                        : xTemp2 + wordsRect.width() + wordsRect.left + subUrl3.getFontSpace();
            }
        }

        //获得对齐的方式 0、1 左对齐 2 居中 3 右对齐
        int align = main2.getInt("Gravity_EditTextThree" + index, 0);
        int right = 0;
        // Alignment 2 centres and 3 right-aligns the last page using maxWidth, clamped at 0.
        // Example: width 64 and maxWidth 40 give an offset of 12 for centred and 24 for right.
        switch (align) {
            case 2:
                right = (subUrl3.getWidth() - maxWidth) / 2;
                if (right <= 0) {
                    right = 0;
                }
                break;
            case 3:
                right = (subUrl3.getWidth() - maxWidth);
                if (right <= 0) {
                    right = 0;
                }
                break;
            default:
                right = 0;
                break;
        }

        // The final scratch may hold the only page. A blank scratch gives top 0 and the full
        // height for bottom.
        int top = getTopBlankLineIndex(b);//上面空白
        int bottom = getBottomBlankLineIndex(b);//下面空白

        int movePixel = -top;
        //将一块图像放这
        canvasBitmap.drawBitmap(b, right, (subUrl3.getHeight() - bottom + top) / 2 + movePixel
                + subUrl3.getImg_style_adjustTop(), null);

        canvasPreviewBitmap.drawBitmap(b, right, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);

        //保存这完整的一块区域
        subtitleUrl.bmp.add(bBitmap);
        subtitleUrl.bmpPreview.add(bPreviewBitmap);

        Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

        Rect dst = new Rect();
        dst.left = subUrl3.getZone_x();
        dst.top = subUrl3.getZone_y();
        dst.right = dst.left + subUrl3.getWidth();
        dst.bottom = dst.top + subUrl3.getHeight();

        // Only the first page's preview is bordered and shown on the screen preview.
        Bitmap previewBitmap = subtitleUrl.bmpPreview.get(0);
        mCanvas(previewBitmap);
        try {
            screenCanvas.drawBitmap(previewBitmap, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), dst, null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void drawSubtitle_atOtherEffect2() {
        // Paged renderer for at-word text. It has the same page splitting and alignment as
        // drawSubtitle_OtherEffect2, but each glyph is turned a quarter turn into a square cell.
        String content = subUrl3.getContent();
        if (content.equals("")) {
            return;
        }

        if (subUrl3.getWidth() <= 0) {
            return;//当宽度等于0时，直接退出
        }

        for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
            subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        // A fixed glyph sets the square cell, height plus descent, used both as the line pitch and
        // as the glyph advance.
        Rect bounds = getWordWidthnew("李", subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

        //生成长图片
        Bitmap b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);

        //生成一块画布
        Bitmap bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasBitmap = new Canvas(bBitmap);

        Bitmap bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasPreviewBitmap = new Canvas(bPreviewBitmap);

        int axe_width = bounds.height() + bounds.bottom;      //一个字占的宽

        int xTemp2 = 0;

        //整体末尾宽
        int maxWidth = 0;

        int yTemp2 = axe_width;

        for (int i = 0; i < content.length(); i++) {
            //求得每个字的宽度
            String s = content.substring(i, i + 1);
            Rect wordsRect = getWordWidthnew(s, subUrl3.getFontSizeIndex(), subUrl3.getSong(), mgr);

            // Nothing is drawn when the first glyph's height plus the first baseline exceeds the
            // zone width. This check compares against the width, not the height.
            if (i == 0 && wordsRect.height() + yTemp2 > subUrl3.getWidth()) {
                break;//第一个字就放不下
            }
            // Wrapping uses the glyph's own measured width against the cursor, and a wrapped line
            // or a new page starts like the horizontal variant.
            if (wordsRect.width() + xTemp2 + wordsRect.left > subUrl3.getWidth()) {
                yTemp2 = yTemp2 + axe_width + subUrl3.getHangSpace();

                if (yTemp2 > subUrl3.getHeight()) {

                    int top = getTopBlankLineIndex(b);//上面空白
                    int bottom = getBottomBlankLineIndex(b);//下面空白

                    int movePixel = -top;
                    //将一块图像放这
                    canvasBitmap.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                            + subUrl3.getImg_style_adjustTop(), null);
                    canvasPreviewBitmap.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                            + subUrl3.getImg_style_adjustTop(), null);

                    //保存这完整的一块区域
                    subtitleUrl.bmp.add(bBitmap);
                    subtitleUrl.bmpPreview.add(bPreviewBitmap);


                    //生成长图片
                    b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(b);
                    //生成一块画布
                    bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasBitmap = new Canvas(bBitmap);

                    bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPreviewBitmap = new Canvas(bPreviewBitmap);

                    yTemp2 = axe_width;
                    xTemp2 = 0;
                } else {
                    xTemp2 = 0;
                }
            }
            // x advances before the glyph is drawn, so the first pivot is one cell plus the
            // spacing in. The rotated glyph then extends left of that pivot into the cell.
            xTemp2 = xTemp2 + axe_width + subUrl3.getFontSpace();//每写完一个字符加上此字符的宽

            boolean bold = main2.getBoolean("isBoldDThree" + index + i, false);
            boolean underline = main2.getBoolean("isUnderlineDThree" + index + i, false);//下划线
            boolean isoblique = main2.getBoolean("isObliqueDThree" + index + i, false);//斜体
            int backgroundIndex = main2.getInt("isQianBackGroundDThree" + index + i, 0);//字体颜色索引
            boolean isNewLine = "\n".equals(s);

            if (!"\n".equals(s)) {
                if (i == content.length() - 1) {//等于最后一个字符了
                    if (xTemp2 > maxWidth) {
                        maxWidth = wordsRect.width() + xTemp2 + wordsRect.left;//把最后一个字符累加进去
                    } else {
                        maxWidth = wordsRect.left + (maxWidth + wordsRect.width());
                    }
                } else {
                    if (xTemp2 > maxWidth) {
                        maxWidth = xTemp2;
                    }
                }
            }

            //判断是否为粗体
            if (bold) {
                paint.setFakeBoldText(true);//声明为粗体
            } else {
                paint.setFakeBoldText(false);
            }
            if (underline) {
                paint.setUnderlineText(true);
            } else {
                paint.setUnderlineText(false);
            }
            if (isoblique) {
                paint.setTextSkewX((float) -0.5);//斜体
            } else {
                paint.setTextSkewX(0);//关闭斜体
            }
            // Same two-sevenths lift as the rotated strips, from the reference width measured in
            // drawSubtitle.
            int correction = ac_width - wordsRect.width();

            // A newline steps down one cell plus the line spacing and may close the page. It is
            // never drawn.
            if (isNewLine) {

                yTemp2 = yTemp2 + axe_width + subUrl3.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if (yTemp2 > subUrl3.getHeight() && getBottomBlankLineIndex(b) < b.getHeight()
                        && content.substring(i + 1).trim().length() > 0) {
                    int top = getTopBlankLineIndex(b);//上面空白
                    int bottom = getBottomBlankLineIndex(b);//下面空白

                    int movePixel = -top;
                    //将一块图像放这
                    canvasBitmap.drawBitmap(b, 0, (subUrl3.getHeight() - bottom + top) / 2 + movePixel
                            + subUrl3.getImg_style_adjustTop(), null);
                    canvasPreviewBitmap.drawBitmap(b, 0, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                            + subUrl3.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bBitmap);
                    subtitleUrl.bmpPreview.add(bPreviewBitmap);

                    b = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight() + 108, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(b);
                    bBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasBitmap = new Canvas(bBitmap);
                    bPreviewBitmap = Bitmap.createBitmap(subUrl3.getWidth(), subUrl3.getHeight(), Bitmap.Config.ARGB_8888);
                    canvasPreviewBitmap = new Canvas(bPreviewBitmap);

                    yTemp2 = axe_width;
                }
                xTemp2 = 0;
            } else {

                paint.setColor(colorIndex2Color(backgroundIndex));//设置字体颜色
                // Rotated -90 so the glyph sits left of and above its pivot inside the square
                // cell.
                drawText(canvas, s, xTemp2, yTemp2 - 2 * correction / 7, paint, -90);
            }
        }

        //获得对齐的方式 0、1 左对齐 2 居中 3 右对齐
        int align = main2.getInt("Gravity_EditTextThree" + index, 0);
        int right = 0;
        // Same alignment rule as the horizontal pages, applied only to the last page.
        switch (align) {
            case 2:
                right = (subUrl3.getWidth() - maxWidth) / 2;
                if (right <= 0) {
                    right = 0;
                }
                break;
            case 3:
                right = (subUrl3.getWidth() - maxWidth);
                if (right <= 0) {
                    right = 0;
                }
                break;
            default:
                right = 0;
                break;
        }

        int top = getTopBlankLineIndex(b);//上面空白
        int bottom = getBottomBlankLineIndex(b);//下面空白

        int movePixel = -top;
        //将一块图像放这
        canvasBitmap.drawBitmap(b, right, (subUrl3.getHeight() - bottom + top) / 2 + movePixel
                + subUrl3.getImg_style_adjustTop(), null);
        canvasPreviewBitmap.drawBitmap(b, right, movePixel + (subUrl3.getHeight() - bottom + top) / 2
                + subUrl3.getImg_style_adjustTop(), null);

        //保存这完整的一块区域
        subtitleUrl.bmp.add(bBitmap);
        // The last page's pair is always added, so bmp is never empty here.
        subtitleUrl.bmpPreview.add(bPreviewBitmap);

        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);


        Rect dst = new Rect();
        dst.left = subUrl3.getZone_x();
        dst.top = subUrl3.getZone_y();
        dst.right = dst.left + subUrl3.getWidth();
        // The destination is the zone rectangle at the zone's position, the same size as the
        // source, so there is no scaling.
        dst.bottom = subUrl3.getHeight() + subUrl3.getZone_y();

        Bitmap previewBitmap = subtitleUrl.bmp.get(0);
        // Here the last page's preview, the one just built, is bordered and blitted, rather than
        // the first page's.
        mCanvas(bPreviewBitmap);//边框
        try {
            previewCanvas.drawBitmap(bPreviewBitmap, new Rect(0, 0, subUrl3.getWidth(), subUrl3.getHeight()), dst, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
