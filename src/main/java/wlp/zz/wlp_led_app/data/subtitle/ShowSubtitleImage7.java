/*
 * Renders a region's subtitle text into bitmaps and paints a preview of it onto the shared screen
 * preview bitmap. drawSubtitle is the entry point: it makes sure screenUrl.previewBmp exists,
 * measures a reference glyph into ac_width, then picks one renderer from subUrl.getAtWord() and
 * the effect code. Each renderer draws the characters one by one with bold, underline, oblique and
 * colour read per character from the "main" SharedPreferences, centres the inked rows vertically
 * in the region height, and stores the results in subtitleUrl.bmp and, for most renderers,
 * subtitleUrl.bmpPreview. After the renderer returns, drawSubtitle writes the image count, size
 * and a row-length figure back into subUrl. All measuring and drawing goes through the one Paint
 * prepared by setTypeface, so any style a character sets stays on it until the next character
 * resets it.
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
import wlp.zz.wlp_led_app.sql7.db7.SubUrl7;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage7  {


    /**
     * Combined with a character position to build SharedPreferences keys. For example, index 2 and
     * position 13 give "isBoldDSeven213". It is also the suffix for the gravity key
     * "Gravity_EditTextSeven" + index.
     */
    private int index;
    private AssetManager mgr;
    private Typeface typeface = null;
    /**
     * The "main" preferences file, read for per-character styles and the per-region gravity mode.
     */
    private SharedPreferences main2;
    /**
     * Taken from MyApp.screenUrl in the constructor. It holds the screen size and the previewBmp
     * that every renderer paints its preview window onto.
     */
    private ScreenUrl screenUrl;
    /**
     * Source of the content, region geometry, font, spacing and effect settings. drawSubtitle also
     * writes the computed image metrics back into it.
     */
    private SubUrl7 subUrl;

    /**
     * Owns the output lists. bmp receives the pages that are handed on, and bmpPreview receives
     * the copies that carry the SuanSum border.
     */
    private SubtitleUrl subtitleUrl;

    /**
     * The only Paint used for both measuring and drawing. In setTypeface's fallback branch it is
     * MyApp.mPaint itself, so the size, bold, underline, skew and colour set here remain on that
     * shared object after this class is done with it.
     */
    private Paint paint;

    /**
     * setTypeface must run after subUrl is assigned, because it reads the font name and size from
     * it. The renderers need paint, main2 and screenUrl, so no draw call may happen before the
     * constructor finishes.
     */
    public ShowSubtitleImage7(ImageView imageView, SubUrl7 subUrl, SubtitleUrl subtitleUrl, AssetManager mgr, int index) {
        this.mgr = mgr;
        this.index = index;
        this.subUrl = subUrl;

        this.screenUrl = MyApp.screenUrl;
        this.subtitleUrl = subtitleUrl;
        setTypeface();
        this.main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }


    /**
     * Returns the same identity-based hash that Object would give.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }



    /**
     * Call this once per redraw. It may create the screen preview bitmap, it replaces the region's
     * output bitmaps, and it then refreshes subUrl's image metrics from the first output bitmap.
     */
    public void drawSubtitle() {
        // The preview bitmap is created once, at screen size, and reused afterwards. Each region
        // that is drawn paints its own window onto it, so earlier regions stay visible.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // ac_width must be set before the renderers run. The rotated renderers subtract each
        // character's width from it to get a per-glyph baseline nudge.
        ac_width = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        if (subUrl.getAtWord()) {
            drawSubtitle_continueMoveLeftOrRightAT();
        } else {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // When the renderer produced nothing (empty content, zero width, or a rotated strip of
        // length zero), the metrics in subUrl are left as they were.
        if (subtitleUrl.bmp.size() == 0) {
            return;
        } else {
            subUrl.setImg_style_count(subtitleUrl.bmp.size());
            // The stored size is the width of the first page. The up effect below replaces it with
            // the page height.
            subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
            // 效果代碼: 255 左移, 252 右移, 250 上移
            if (subUrl.getImg_Style_effect() == 255
                    || subUrl.getImg_Style_effect() == 252) {

                // Adding 7 and dividing by 8 rounds the width up to whole groups of 8 pixels. For
                // example, a width of 100 gives 107/8 = 13 groups, and a bitmap height of 16 gives
                // 13*16 = 208.
                int len = subUrl.getImg_style_ImgSize() + 7;
                subUrl.setImg_style_ImgLen((len / 8) * subtitleUrl.bmp.get(0).getHeight());
            } else if (subUrl.getImg_Style_effect() == 250) {
                subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
                // zone_x % 8 counts the pixels the region sits past an 8-pixel boundary. For
                // example, zone_x 5 and width 60 give 5+60+7 = 72, so 9 groups, which is then
                // multiplied by the page height.
                int len = (subUrl.getZone_x() % 8 + subUrl.getWidth()) + 7;
                subUrl.setImg_style_ImgLen((len / 8) * subUrl.getImg_style_ImgSize());
            } else {

                // The row is padded on the left to the 8-pixel boundary before zone_x, and on the
                // right up to the next multiple of 8. For example, zone_x 5 and width 60: (5+60) %
                // 8 = 1, so 7 pixels are added, and 5+60+7 = 72 gives 9 groups times
                // subUrl.getHeight().
                int len = (subUrl.getZone_x() % 8) + subUrl.getWidth() + ((((subUrl.getZone_x() + subUrl.getWidth()) % 8 != 0) ? (8 - ((subUrl.getZone_x() + subUrl.getWidth()) % 8)) : 0));
                subUrl.setImg_style_ImgLen((len / 8) * subUrl.getHeight());
            }
        }
    }

    /**
     * Dispatch for upright text. 255 and 252 share one horizontal-strip renderer that branches on
     * the code internally. 250 scrolls upward, and every other code builds static pages.
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        if (subUrl.getImg_Style_effect() == 255
                || subUrl.getImg_Style_effect() == 252) {
            getEffectLeftAndRight();
        } else if (subUrl.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();
        }


    }

    /**
     * Dispatch for rotated text. 255 and 252 get separate strip renderers. 250 uses the upright
     * up-scroll renderer only when there is content. An empty 250 falls through to
     * drawSubtitle_atOtherEffect2, which returns on empty content.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        if (subUrl.getImg_Style_effect() == 255) {
            getEffectLeftAt();
        } else if (subUrl.getImg_Style_effect() == 252) {
            getEffectRightAt();
        } else if (subUrl.getImg_Style_effect() == 250
                && !subUrl.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();
        }

    }

    /**
     * Rotates the canvas by angel degrees about the baseline point, draws the text, then rotates
     * back by the same amount so later draws on this canvas are unaffected. Callers pass -90,
     * which turns the glyph counterclockwise so its writing direction points up. An angle of 0
     * skips both rotations.
     */
    private void drawText(Canvas canvas, String wd, float x, float y,
                          Paint p, float angel) {
        //旋转特定角度
        if (angel == 0) {

        } else {
            canvas.rotate(angel, x, y);
        }

        canvas.drawText(wd, x, y, p);
        // 撤销上一次旋转
        if (angel == 0) {

        } else {
            canvas.rotate(-angel, x, y);
        }
    }

    /**
     * Hands a Canvas over bmp to SuanSum.setBitmapBorder. Whatever that call draws lands in bmp
     * itself, which is why the renderers apply it only to the copy they paint onto the screen
     * preview.
     */
    private void mCanvas(Bitmap bmp){
        Canvas mcanvas = new Canvas(bmp);
        SuanSum.setBitmapBorder(mcanvas);
    }


    /**
     * 取得一個單字(String)的長度
     */
    public Rect getWordWidthnew(String word, int fontSize, String font,
                                AssetManager mgr) {
        // Measuring uses the shared paint with its current typeface, size and skew. Bold is reset
        // here from subUrl.getBold(), and the colour becomes red; a renderer sets the colour again
        // before each draw, so this red never reaches a drawn glyph.
        paint.setColor(Color.RED);
        Rect bounds = new Rect();
        if (subUrl.getBold()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }

        // getTextBounds returns tight ink bounds relative to the baseline origin. top is negative
        // above the baseline, bottom is the descent below it, and left can be nonzero, so callers
        // add width and left to get a character's horizontal extent.
        paint.getTextBounds(word, 0, word.length(), bounds);
        return bounds;
    }

    /**
     * Scans pixels in row-major order and returns the row of the first pixel that is not fully
     * zero, which is the top inked row. For example, with width 10 and the first inked pixel at
     * index 35, it returns row 3. A blank bitmap gives 0. Callers store this value as bottom_h.
     */
    public static int getTopBlankLineIndex(Bitmap bitmap) {
        int pixels[] = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        for (int i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++) {
            if (pixels[i] != 0) {
                return i / bitmap.getWidth();
            }
        }
        return 0;
    }

    /**
     * Scans backwards from the last pixel and returns one past the row of the last inked pixel, so
     * the value is an exclusive bound. For example, with width 10 and the last ink at index 57, it
     * returns 5+1 = 6. A blank bitmap returns the full height, and so does a bitmap whose ink
     * reaches its last row.
     */
    public static int getBottomBlankLineIndex(Bitmap bitmap) {
        int pixels[] = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        for (int i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--) {
            if (pixels[i] != 0) {
                return i / bitmap.getWidth() + 1;
            }
        }
        return bitmap.getHeight();
    }

    /**
     * Indices 0 to 5 select fixed primary and secondary colours, and 6 and any other value give
     * white. Because the preference lookups default to 0, a character with no stored colour is
     * drawn red.
     */
    private int colorIndex2Color(int colorIndex) {
        int color = Color.WHITE;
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

    /**
     * Draws text unrotated, with the baseline at (x, y) and the left edge at x.
     */
    public void drawTexttype3(Canvas canvas, String words, int x, int y, Paint mPaint) {
        // 描繪文字
        canvas.drawText(words, x, y, mPaint);

    }


    /**
     * Tight width of the reference glyph, set at the start of drawSubtitle. For example, an
     * ac_width of 24 and a character 10 wide give bian_xiang 14, and 14*2/7 = 4 in integer maths,
     * so that glyph is drawn 4 pixels higher.
     */
    private int ac_width;

    /**
     * Before measuring, this recycles and clears subtitleUrl.bmp, but not bmpPreview; the rotated
     * strip renderers rely on that to start with an empty list. Every character, newlines
     * included, adds the reference glyph's height plus its descent. For example, 5 characters with
     * height 22 and bottom 5 give 135. Empty content or zero width returns 0, and callers treat 0
     * as nothing to draw.
     */
    private int getAtContinueMoveLeftLen() {
        String content = subUrl.getContent();
        Rect word = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

        int allWidth = 0;//字串的總長度
        if (!content.equals("") && subUrl.getWidth() > 0) {
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                if (!subtitleUrl.bmp.get(i).isRecycled()) {
                    subtitleUrl.bmp.get(i).recycle();
                }
            }
            subtitleUrl.bmp.clear();
            int num_Total = 0;
            for (int pos = 0; pos < content.length();pos++) {
                String word_temp = content.substring(pos, pos + 1);
                boolean isChinese = SuanSum.isGB2312(word_temp);
                if (!isChinese) {
                    if (!content.substring(pos, pos + 1).trim().equals("")) {
                        num_Total += word.height() + word.bottom;
                    } else {
                        num_Total += word.height() + word.bottom;
                    }
                } else {
                    num_Total += word.height() + word.bottom;
                }
            }
            allWidth = num_Total;

        }
        return allWidth;
    }


    /**
     * 設定字型
     */
    public void setTypeface() {
        String font = subUrl.getSong();
        if (font.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());

            Typeface font1 =
                    Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(font1);
        } else if (font.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());

            Typeface font1 =
                    Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(font1);
        } else if (font.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());

            Typeface font1 =
                    Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(font1);
        } else {
            // Setting the size here changes the shared MyApp.mPaint for every other user of it.
            paint = MyApp.mPaint;
            paint.setTextSize(subUrl.getFontSizeIndex());
        }


        // 沒有字型時改用等寬字型
        if (font.equals("") || font == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setTextSize(subUrl.getFontSizeIndex());

            Typeface font1 =
                    Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);

            paint.setTypeface(font1);
        }
    }

    /**
     * Builds one horizontal strip for effects 255 and 252. The strip is the widest line plus a
     * blank lead whose size depends on the exit mode. Each character is drawn with its stored
     * style, the inked rows are centred vertically, and the strip replaces everything in bmp and
     * bmpPreview. Finally the region-sized window that starts at the text is painted onto the
     * screen preview.
     */
    private void getEffectLeftAndRight() {
        String content = subUrl.getContent();//編輯框的內容
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int h_width = 0, bitmap_word_width, hang_h = 0;
            List<Integer> list = new ArrayList<Integer>();
            List<Integer> list_hang_width = new ArrayList<Integer>();

            // The exit mode decides how much blank run-up the strip gets. Integer maths applies:
            // with width 64, case 1 gives 64/4*3 = 48 and case 3 gives 16. Case 4 uses a third of
            // one glyph's width, and any other value gives no lead.
            switch (subUrl.getImg_style_exit()) {
                case 0:
                    h_width = subUrl.getWidth();//從畫圖的最後開始往左移動
                    break;
                case 1:
                    h_width = subUrl.getWidth()/4*3;//從1/4寬處開始往左移動
                    break;
                case 2:
                    h_width = subUrl.getWidth()/2;//從畫圖的最中間開始往左移動
                    break;
                case 3:
                    h_width = subUrl.getWidth()/4;//從畫圖的1/4處開始往左移動
                    break;
                case 4:
                    h_width = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()/3;
                    break;
                default:
                    h_width = 0;
                    break;
            }

            hang_h = h_width;
            // Adds the font spacing once per character except the last, and starts over from the
            // lead at each newline after saving the finished line. For example, exit 0, width 64,
            // spacing 2 and content "ab" give 66.
            for (int pos = 0; pos < content.length()-1; pos+=1) {
                String word_temp = content.substring(pos, pos + 1);
                if ("\n".equals(word_temp)) {
                    list_hang_width.add(hang_h);//把該行的預留寬度放到集和裏面
                    hang_h = h_width;//換行後重新開始
                }
                hang_h += subUrl.getFontSpace();//文字間距

            }
//誰寬，誰就是bmp的長度。所有寬都會有一個預留空間
            if (list_hang_width.size() > 0) {
                for (int pos = 0; pos < list_hang_width.size(); pos++) {
                    if (list_hang_width.get(pos) > hang_h) {
                        hang_h = list_hang_width.get(pos);
                    }
                }
            }
            int lenght = 0;

            // Full-cell width of the reference glyph. Blanks and characters that pass
            // SuanSum.isGB2312 take this width; other characters use their own bounds.
            int list_word_len = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() +
                    getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;//全寬

            // Sums each line's width the same way the drawing loop advances. After a newline
            // resets the count to 0, the newline itself is blank, so it adds one full cell to the
            // next line.
            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);
                if ("\n".equals(word_temp)) {
                    list.add(lenght);//把該行字串的長度放到集和裏面
                    lenght = 0;//初始化歸0

                }

                boolean isChinese = SuanSum.isGB2312(word_temp);
                if (!isChinese && !content.substring(pos, pos + 1).trim().equals("")) {
                    lenght += getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                } else {
                    lenght += list_word_len;

                }
            }
//誰寬，誰就是bmp的長度。所有寬都會有一個預留空間
            if (list.size() > 0) {
                for (int pos = 0; pos < list.size(); pos++) {
                    if (list.get(pos) > lenght) {
                        lenght = list.get(pos);

                    }
                }
            }



            int all_h = 0;
            // The bounds height of the whole content is used both as the first baseline and as the
            // line step after a newline.
            all_h = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height();

            Bitmap bitmap_temp;
            // The strip width is the lead plus the widest line.
            int h_height = hang_h + lenght ;
            // 108 rows are added below the region height as headroom. Lines drawn below the bottom
            // of this bitmap are clipped and cannot be recovered by the centring step.
            bitmap_temp = Bitmap.createBitmap(h_height, subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            // For 252 the text starts after the lead. For 255 it starts at column 0, so the lead
            // becomes blank space at the end of the strip.
            int start_x = (subUrl.getImg_Style_effect() == 252) ? hang_h : 0;//右移時文字從預留空間之後開始
            int x = 0;
            int y_bottom = all_h;

            for (int pos = 0; pos < subUrl.getContent().length(); pos+=1) {
                String word_temp = subUrl.getContent().substring(pos, pos+1);
                bitmap_word_width = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;

                boolean isChinese = SuanSum.isGB2312(word_temp);
                if (!isChinese && !content.substring(pos, pos + 1).trim().equals("")) {
                    bitmap_word_width = getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left;
                }


                // The per-character keys use the position in the whole content, newlines included,
                // so inserting a character shifts which stored style applies to every later
                // character.
                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);
                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);
                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎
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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }

                // A newline moves the baseline down by the content height plus the line spacing,
                // and sets its own advance to 0. The newline is still passed to drawText at the
                // line start, and the next character begins one font space in.
                if (isHang) {//有換行符的話就要重新算另一行的起始點
                    x = 0;
                    y_bottom += subUrl.getHangSpace() + all_h;
                    bitmap_word_width = 0;
                }

                paint.setColor(colorIndex2Color(colorIndex));
                drawTexttype3(canvas, word_temp, start_x + x , y_bottom, paint);


                // Oblique characters advance by the bounds from ShowImage.getWordWidthOblique at
                // the current font size, instead of the width computed above.
                if (isOblique) {
                    x += ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace();
                }else{
                    x += bitmap_word_width + subUrl.getFontSpace();
                }

            }

            // Shifts the strip vertically so the inked band is centred in the region height, then
            // adds the top adjustment. For example, ink in rows 10 to 34 (top 10, exclusive bottom
            // 35) with height 32: the band is 25 rows, (32-25)/2 = 3, so the shift is -10+3 = -7
            // and the ink lands in rows 3 to 27.
            int bottom_h=getTopBlankLineIndex(bitmap_temp);
            int top_h=getBottomBlankLineIndex(bitmap_temp);
            Bitmap mbitmap_temp2 = Bitmap.createBitmap(h_height, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(mbitmap_temp2);
            canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            // A second, identical copy. It goes to bmpPreview and gets the border, while
            // mbitmap_temp2 goes to bmp untouched.
            Bitmap mbitmap_temp = Bitmap.createBitmap(h_height, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(mbitmap_temp);
            canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            // The tall working bitmap is recycled only after both copies are drawn from it.
            bitmap_temp.recycle();//鋪底bmp no use
            // Earlier outputs are recycled because this class replaces them. bmpPreview is only
            // cleared.
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                if (subtitleUrl.bmp.get(i).isRecycled() == false) {
                    subtitleUrl.bmp.get(i).recycle();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            subtitleUrl.bmp.add(mbitmap_temp2);
            subtitleUrl.bmpPreview.add(mbitmap_temp);

            mCanvas(mbitmap_temp);
            Canvas screenCacheCanvas = new Canvas(screenUrl.previewBmp);
            // For 255 the preview window shows columns 0 to width, where the text begins. For 252
            // it starts at hang_h, where the text was placed, so both previews show the start of
            // the text.
            if (subUrl.getImg_Style_effect() == 255) {
                screenCacheCanvas.drawBitmap(mbitmap_temp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
            } else {
                if (subUrl.getImg_Style_effect() == 252) {
                    screenCacheCanvas.drawBitmap(mbitmap_temp, new Rect(hang_h, 0, hang_h + subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
                }
            }

        } else {
            return;
        }

    }



    /**
     * Builds a strip of rotated characters for effect 255 in rotated mode. Its length is the
     * per-character cell total from getAtContinueMoveLeftLen, plus the exit-mode lead, plus one
     * font space between each pair of characters. For example, 4 characters with cell 27, width
     * 64, exit 2 and spacing 2 give 108+32+6 = 146.
     */
    private void getEffectLeftAt() {
        String content = subUrl.getContent();//編輯框的內容
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int all_move_len = getAtContinueMoveLeftLen();//字串的總長度，不是多行時
            // By this point getAtContinueMoveLeftLen has already recycled and cleared
            // subtitleUrl.bmp, so returning here leaves that list empty.
            if(all_move_len==0)
                return;
            switch (subUrl.getImg_style_exit()) {
                case 0:
                    all_move_len += subUrl.getWidth();//從畫圖的最後開始往左移動
                    break;
                case 1:
                    all_move_len += subUrl.getWidth()/4*3;//從1/4寬處開始往左移動
                    break;
                case 2:
                    all_move_len += subUrl.getWidth()/2;//從畫圖的最中間開始往左移動
                    break;
                case 3:
                    all_move_len += subUrl.getWidth()/4;//從畫圖的1/4處開始往左移動
                    break;
                default:
                    break;
            }
            //留一個拓展空間
            for (int i = 0; i < content.length() - 1; i++) {
                all_move_len += subUrl.getFontSpace();
            }

            Bitmap bitmap_temp;
            // The bounds of the whole content string supply the character step, the starting
            // position and the working height (height plus descent plus 108).
            Rect word = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            bitmap_temp = Bitmap.createBitmap(all_move_len, word.height() + word.bottom + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            // The first character pivots at (h, h). Because a -90 rotation sends the glyph's
            // upward direction to the left, its ink sits left of the pivot and above the baseline,
            // inside the first cell.
            int x = (word.height()),  y = (word.height());

            final String fonts = "[\u4E00-\u9FA5]";
            Pattern p = Pattern.compile(fonts);
            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);
                Rect wordtemp = getWordWidthnew(word_temp, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                p.matcher(word_temp);

                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);
                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);
                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎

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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }




                // The difference from ac_width shifts narrower glyphs up by 2/7 of that difference
                // in integer maths, as in the ac_width example.
                int bian_xiang = ac_width - wordtemp.width();

                // A newline is not drawn. It resets x and moves y down by the content height plus
                // the line spacing.
                if (isHang) {//有換行符的話就要重新算另一行的起始點
                    x = (word.height());
                    y += word.height() + subUrl.getHangSpace();
                } else {//非換行符就每個字都從左到右
                    paint.setColor(colorIndex2Color(colorIndex));
                    drawText(canvas, word_temp, x, y - (bian_xiang * 2/7), paint, -90);

                    // Each drawn character advances x by the content height plus the font spacing,
                    // whatever the glyph's own width.
                    x += word.height() + subUrl.getFontSpace();
                }
            }
            // Same vertical centring as in getEffectLeftAndRight, applied to the full strip
            // length.
            int bottom_h=getTopBlankLineIndex(bitmap_temp);
            int top_h=getBottomBlankLineIndex(bitmap_temp);
            Bitmap mbitmap_temp2 = Bitmap.createBitmap(all_move_len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(mbitmap_temp2);
            canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            Bitmap mbitmap_temp = Bitmap.createBitmap(all_move_len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(mbitmap_temp);
            canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);


            // Only subtitleUrl.bmp receives the strip here. The bordered copy is painted straight
            // onto the screen preview and is not added to bmpPreview.
            subtitleUrl.bmp.add(mbitmap_temp2);


            Canvas screenCacheCanvas = new Canvas(screenUrl.previewBmp);
            mCanvas(mbitmap_temp);
            // The preview shows the first width columns of the strip.
            screenCacheCanvas.drawBitmap(mbitmap_temp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);

            bitmap_temp.recycle();
        } else {
            return;
        }
    }

    /**
     * Builds the rotated strip for effect 252. It is the same as getEffectLeftAt except that exit
     * mode 4 also adds a lead of one third of a glyph's width.
     */
    private void getEffectRightAt() {
        String content = subUrl.getContent();//編輯框的內容
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int all_move_len = getAtContinueMoveLeftLen();//字串的總長度，不是多行時
            if(all_move_len==0)
                return;
            switch (subUrl.getImg_style_exit()) {
                case 0:
                    all_move_len += subUrl.getWidth();//從畫圖的最後開始往左移動
                    break;
                case 1:
                    all_move_len += subUrl.getWidth()/4*3;
                    break;
                case 2:
                    all_move_len += subUrl.getWidth()/2;//從畫圖的最中間開始往左移動
                    break;
                case 3:
                    all_move_len += subUrl.getWidth()/4;//從畫圖的1/4處開始往左移動
                    break;
                case 4:
                    all_move_len += getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width()/3;
                    break;
                default:
                    break;
            }
            //留一個拓展空間
            for (int i = 0; i < content.length() - 1; i++) {
                all_move_len += subUrl.getFontSpace();
            }

            Bitmap bitmap_temp;
            Rect word = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            bitmap_temp = Bitmap.createBitmap(all_move_len, word.height() + word.bottom + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            int x = (word.height()),  y = (word.height());

            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);
                Rect wordtemp = getWordWidthnew(word_temp, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);
                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);
                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);
                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎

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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }




                // Same baseline nudge as in getEffectLeftAt, from ac_width minus this glyph's
                // width.
                int bian_xiang = ac_width - wordtemp.width();

                if (isHang) {//有換行符的話就要重新算另一行的起始點
                    x = (word.height());
                    y += word.height() + subUrl.getHangSpace();
                } else {//非換行符就每個字都從左到右
                    paint.setColor(colorIndex2Color(colorIndex));
                    drawText(canvas, word_temp, x, y - (bian_xiang * 2/7), paint, -90);

                    x += word.height() + subUrl.getFontSpace();
                }
            }
            // Centres the inked rows of the strip in the region height, plus the top adjustment.
            int bottom_h=getTopBlankLineIndex(bitmap_temp);
            int top_h=getBottomBlankLineIndex(bitmap_temp);
            Bitmap mbitmap_temp2 = Bitmap.createBitmap(all_move_len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(mbitmap_temp2);
            canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            Bitmap mbitmap_temp = Bitmap.createBitmap(all_move_len, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(mbitmap_temp);
            canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);


            // As in the 255 case, the strip goes only to bmp, and the bordered copy goes only to
            // the screen preview.
            subtitleUrl.bmp.add(mbitmap_temp2);


            Canvas screenCacheCanvas = new Canvas(screenUrl.previewBmp);
            mCanvas(mbitmap_temp);
            screenCacheCanvas.drawBitmap(mbitmap_temp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(), subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);

            bitmap_temp.recycle();
        } else {
            return;
        }
    }



    /**
     * Builds one tall page for the upward effect. The text wraps to the region width, and the
     * bitmap is h_height rows taller than the text block. Text is drawn from the top, so those
     * extra rows stay blank below it. The same content is drawn into two bitmaps: one goes to bmp,
     * and the other goes to bmpPreview with the border.
     */
    private void getEffectUp() {
        int h_height = 0, gap = 0;
        int lenght_w = 0;
        String content = subUrl.getContent();
        // h_height plus gap always equals the region height for modes 0 to 4. With a height of 32:
        // mode 1 gives 24+8, mode 2 gives 16+16, mode 3 gives 8+24, and mode 0 gives 32+0. Any
        // other mode leaves both at 0, so the preview rectangle is zero rows high.
        switch (subUrl.getImg_style_exit()) {
            case 0:
                h_height = subUrl.getHeight();//從畫圖的最後一行開始往上移動
                break;
            case 1:
                h_height = subUrl.getHeight()/4*3;//從畫圖的1/4處開始往上移動
                gap = subUrl.getHeight()/4;
                break;
            case 2:
                h_height = subUrl.getHeight()/2;//從畫圖的最中間一行開始往上移動
                gap = h_height;
                break;
            case 3:
                h_height = subUrl.getHeight()/4;//從畫圖的1/4處開始往上移動
                gap = subUrl.getHeight()/4*3;
                break;
            case 4:
                h_height = getWordWidthnew("幕", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height()/3;
                gap = subUrl.getHeight() - h_height;
                break;
            default:
                h_height = 0;
                break;
        }

        // Rows are estimated by dividing the width of the whole content by the region width and
        // rounding up. For example, 130/64 gives 2 with remainder 2, so 3 rows.
        lenght_w = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        int h_speice = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() + 2;
        int rowCount = subUrl.getWidth() > 0 ? lenght_w / subUrl.getWidth() : 0;
        if (subUrl.getWidth() > 0 && lenght_w % subUrl.getWidth() != 0)
            rowCount += 1;
        int h_height_word = 0;
        // Each row is the text height plus 2 pixels, the same step used when wrapping below.
        // Example height 24 and 3 rows gives 78, or more when the wrapped layout below ends
        // lower, raised to the region height if smaller.
        h_height_word += Math.max(h_speice*rowCount, getUpTextBottom());
        //內容高度不足時以顯示框的高度為準
        if (h_height_word < subUrl.getHeight()) {
            // The page is never shorter than the region, so the preview source rectangle of region
            // height always lies inside the bitmap.
            h_height_word = subUrl.getHeight();
        }

        if (!content.equals("") && subUrl.getWidth() > 0) {

            // Each recycle is wrapped so that one failure does not stop the rest from being
            // released.
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {//清空之前儲存的
                try {
                    if (subtitleUrl.bmp.get(i).isRecycled() == false) {
                        subtitleUrl.bmp.get(i).recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            Bitmap bitmap_temp;
            Rect word = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            int x = 0;

            // The first baseline sits at the content's bounds height from the top.
            int y_bottom = word.height();

            bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), h_height + h_height_word, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            Bitmap pic_game_draw = Bitmap.createBitmap(subUrl.getWidth(), h_height + h_height_word, Bitmap.Config.ARGB_8888);//準備一個新的bmp
            Canvas bmp_draw = new Canvas(pic_game_draw);

            int bitmap_word_height = word.height();

            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);
                // Wrapping and advances use the reference glyph's cell, not the character's own
                // bounds, except for newlines, numerals and oblique characters.
                Rect wordtemp = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                // If even one cell is wider than the region, nothing is drawn, but the two blank
                // bitmaps are still stored.
                if (pos == 0) {
                    if (wordtemp.width() + x + wordtemp.left > subUrl.getWidth())
                        break;
                }

                // A wrap moves down by the content height plus 2, the same step as h_speice, so
                // the height estimate and the layout agree.
                if (wordtemp.width() + x + wordtemp.left > subUrl.getWidth()) {//判斷是否拉出邊框
                    //下一行
                    y_bottom += bitmap_word_height + 2;
                    x = 0; //回到左邊
                }

                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);

                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);

                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);

                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎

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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }

                // After a newline, the advance is measured on the newline itself instead of the
                // reference cell.
                if (isHang) {//有換行符的話就要重新算另一行的起始點
                    y_bottom += word.height() + subUrl.getHangSpace();
                    x = 0;
                    wordtemp = getWordWidthnew(word_temp, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                }

                paint.setColor(colorIndex2Color(colorIndex));
                //畫在準備出去的bmp
                drawTexttype3(canvas, word_temp, x , y_bottom, paint);
                //畫在預覽用的bmp
                drawTexttype3(bmp_draw, word_temp, x , y_bottom, paint);

                if (isOblique) {
                    x += ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace();
                } else {
                    // Numerals advance by two thirds of the cell in integer maths. For example,
                    // width 24 and left 1 give 25*2/3 = 16, plus the font spacing.
                    if (SuanSum.isNumeric(word_temp)) {
                        x += (wordtemp.width() + wordtemp.left)*2/3 + subUrl.getFontSpace();
                    } else
                        x += wordtemp.width() + wordtemp.left + subUrl.getFontSpace();
                }

            }

            subtitleUrl.bmp.add(bitmap_temp);
            subtitleUrl.bmpPreview.add(pic_game_draw);
            Rect temp_Rect = new Rect();
            temp_Rect.left = subUrl.getZone_x();
            temp_Rect.top = subUrl.getZone_y();
            temp_Rect.right = (temp_Rect.left + subUrl.getWidth());
            // The rectangle's height is h_height + gap, which is the region height in exit modes 0
            // to 4.
            temp_Rect.bottom = temp_Rect.top + h_height + gap;

            Bitmap bitmap = subtitleUrl.bmpPreview.get(0);
            Canvas screenCacheCanvas = new Canvas(screenUrl.previewBmp);
            mCanvas(bitmap);
            try {
                // The source is the top region-height rows of the bordered copy, scaled into the
                // preview rectangle.
                screenCacheCanvas.drawBitmap(bitmap, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), temp_Rect, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return;
        }
    }


    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap, newline
     * and advance rules as its drawing loop.
     */
    private int getUpTextBottom() {
        String content = subUrl.getContent();
        // The reference cell and the bounds of the whole content are measured with the same paint
        // state as the drawing loop, so the two calculations step identically.
        Rect cell = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        Rect all = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            String w = content.substring(pos, pos + 1);
            Rect step = cell;
            // The wrap check comes before the newline check, in the same order as getEffectUp. At
            // position 0 it stops early, just as the drawing loop does.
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
            if (main2.getBoolean("isObliqueDSeven" + index + pos, false)) {
                Rect o = ShowImage.getWordWidthOblique(w, subUrl.getFontSizeIndex());
                x += o.width() + o.left + subUrl.getFontSpace();
            } else if (SuanSum.isNumeric(w)) {
                x += (step.width() + step.left) * 2 / 3 + subUrl.getFontSpace();
            } else {
                x += step.width() + step.left + subUrl.getFontSpace();
            }
        }
        // Adds the content's descent below the last baseline. For example, height 20, bottom 4 and
        // two wraps give 20+22+22+4 = 68.
        return y + all.bottom;
    }

    /**
     * Lays upright text out into static pages the size of the region. Characters wrap on the
     * reference cell. When a wrap or newline would put the next baseline below the region height,
     * the current page is centred into two region-sized bitmaps and stored, and a new page begins.
     * Only the last page gets the horizontal gravity shift, and the screen preview shows the
     * bordered first page.
     */
    private void drawSubtitle_OtherEffect2() {
        String content = subUrl.getContent();
        if (!content.equals("") && subUrl.getWidth() > 0) {
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {
                try {
                    if (subtitleUrl.bmp.get(i).isRecycled() == false) {
                        subtitleUrl.bmp.get(i).recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            Bitmap bitmap_temp;
            int h_height = subUrl.getHeight();

            Rect word = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // The line height is the content's bounds height plus its descent. It is both the
            // first baseline and the wrap step.
            int hang_height = word.height() + word.bottom;
            int tempMost_width = 0;//紀錄出全部文字效果之後的顯示框長度
            int x = 0;

            int y_bottom = hang_height;

            // The working page has 108 extra rows below the region height. Ink is only centred
            // when a page is closed, so the extra rows keep a line that runs past the region until
            // then.
            bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), h_height + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            Bitmap mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), h_height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(mbitmap_temp);
            Bitmap mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), h_height, Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(mbitmap_temp2);

            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);

                Rect wordtemp = getWordWidthnew("齉", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//以全寬字為準

                // If a single cell is wider than the region, nothing is drawn and a blank page is
                // stored.
                if (pos == 0) {
                    if (wordtemp.width() + x + wordtemp.left > subUrl.getWidth()) {
                        break;
                    }
                }

                // On wrap the line moves down. A page is closed when the next line would start
                // below the region height.
                if ((wordtemp.width() + x) + wordtemp.left > subUrl.getWidth()) {//判斷是否拉出邊框
                    y_bottom += subUrl.getHangSpace() + hang_height;

                    // For example, with height 32, line height 24 and spacing 2, the first wrap
                    // gives a baseline of 50, which is more than 32. So at these sizes each wrap
                    // opens a new page, and each page holds one line.
                    if (y_bottom > subUrl.getHeight()) {
                        //這一頁放不下了，先存起來再換新的一頁
                        int bottom_h = getTopBlankLineIndex(bitmap_temp);
                        int top_h = getBottomBlankLineIndex(bitmap_temp);
                        canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mbitmap_temp);
                        subtitleUrl.bmpPreview.add(mbitmap_temp2);

                        bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap_temp);
                        mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(mbitmap_temp);
                        mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas3 = new Canvas(mbitmap_temp2);
                        y_bottom = hang_height;
                        x = 0;
                    } else {
                        x = 0;
                    }
                }

                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);

                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);

                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);
                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎

                // Tracks the widest x reached before any non-newline character, across all pages.
                // At the last character the cell width is added. For example, x 40 against a
                // stored 30 with cell 24 and left 1 gives 65; if x is not larger, the cell is
                // added to the stored value instead.
                if (!"\n".equals(word_temp)) {
                    if (pos == content.length() - 1) {
                        if ((x ) > tempMost_width) {
                            tempMost_width = (wordtemp.width()) + x + wordtemp.left;
                        } else {
                            tempMost_width += wordtemp.width() + wordtemp.left;
                        }
                    } else if ((x ) > tempMost_width) {
                        tempMost_width = (x );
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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }

                // A newline steps down by the bounds height plus the line spacing, without the
                // descent that the wrap step includes. It is then drawn at x 0 with its own bounds
                // as its advance.
                if (isHang) {//有換行符的話就要重新算另一行的起始點
                    y_bottom += word.height() + subUrl.getHangSpace();
                    x = 0;
                    wordtemp = getWordWidthnew(word_temp, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                    // A page is closed only when it holds text and more text follows.
                    if (y_bottom > subUrl.getHeight() && getBottomBlankLineIndex(bitmap_temp) < bitmap_temp.getHeight()
                            && content.substring(pos + 1).trim().length() > 0) {
                        //這一頁放不下了，先存起來再換新的一頁
                        int bottom_h = getTopBlankLineIndex(bitmap_temp);
                        int top_h = getBottomBlankLineIndex(bitmap_temp);
                        canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mbitmap_temp);
                        subtitleUrl.bmpPreview.add(mbitmap_temp2);

                        bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap_temp);
                        mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(mbitmap_temp);
                        mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas3 = new Canvas(mbitmap_temp2);
                        y_bottom = hang_height;
                    }
                }
                paint.setColor(colorIndex2Color(colorIndex));
                //畫在準備出去的大bmp
                drawTexttype3(canvas, word_temp, x, y_bottom, paint);


                if (isOblique) {
                    x += (ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).width() + ShowImage.getWordWidthOblique(word_temp, subUrl.getFontSizeIndex()).left + subUrl.getFontSpace());
                } else {
                    // Characters that fail SuanSum.isGB2312 and are not blank advance by their own
                    // bounds. Everything else advances by the stored cell, and for a newline that
                    // cell is the newline's own bounds.
                    if (!SuanSum.isGB2312(word_temp)) {
                        if (!content.substring(pos, pos + 1).trim().equals("")) {
                            x += getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width() + getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).left + subUrl.getFontSpace();
                        } else
                            x += wordtemp.width() + wordtemp.left + subUrl.getFontSpace();
                    } else
                        x += wordtemp.width() + wordtemp.left + subUrl.getFontSpace();
                }
            }

            // Gravity is stored per region. 0 and 1 leave the page at the left, 2 centres it and 3
            // right-aligns it, and a negative shift is clamped to 0. For example, width 64 and a
            // widest line of 40 give a shift of 12 for centre and 24 for right.
            int Mode_GravityDSeven = main2.getInt("Gravity_EditTextSeven" + index, 0);
            int all_move_len = 0;
            switch (Mode_GravityDSeven) {
                case 0:
                case 1:
                    all_move_len = 0;
                    break;
                case 2:
                    all_move_len = (subUrl.getWidth() - tempMost_width) / 2;
                    if (all_move_len <= 0) {
                        all_move_len = 0;
                    }
                    break;
                case 3:
                    all_move_len = subUrl.getWidth() - tempMost_width;
                    if (all_move_len <= 0) {
                        all_move_len = 0;
                    }
                    break;
                default:
                    break;
            }

            int bottom_h=getTopBlankLineIndex(bitmap_temp);
            int top_h=getBottomBlankLineIndex(bitmap_temp);
            // The gravity shift and the vertical centring apply only to the page still open at
            // this point. Pages closed earlier stay left-aligned.
            canvas2.drawBitmap(bitmap_temp, all_move_len, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            canvas3.drawBitmap(bitmap_temp, all_move_len, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

            // Pages are appended in reading order, so index 0 is always the first page.
            subtitleUrl.bmp.add(mbitmap_temp);
            subtitleUrl.bmpPreview.add(mbitmap_temp2);

            Canvas screenCacheCanvas = new Canvas(screenUrl.previewBmp);
            Rect rect = new Rect();
            rect.left = subUrl.getZone_x();
            rect.top = subUrl.getZone_y();
            rect.right = (rect.left + subUrl.getWidth());
            rect.bottom = rect.top + subUrl.getHeight();

            // The border is drawn on the first preview page, which is then painted onto the
            // region's window on the screen preview.
            Bitmap bitmap = subtitleUrl.bmpPreview.get(0);
            mCanvas(bitmap);
            try {
                screenCacheCanvas.drawBitmap(bitmap, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), rect, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            return;

        }
    }

    /**
     * Lays rotated characters out into region-sized pages, with the same page-closing and gravity
     * logic as drawSubtitle_OtherEffect2. Each character takes a fixed cell equal to the height
     * plus descent of a reference glyph. Glyphs are drawn rotated by -90 degrees, and newlines are
     * not drawn.
     */
    private void drawSubtitle_atOtherEffect2() {
        String content = subUrl.getContent();
        if (!content.equals("") && subUrl.getWidth() > 0) {
            for (int i = 0; i < subtitleUrl.bmp.size(); i++) {

                if (subtitleUrl.bmp.get(i).isRecycled() == false) {
                    subtitleUrl.bmp.get(i).recycle();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            Bitmap bitmap_temp;
            int h_height = subUrl.getHeight();

            Rect word = getWordWidthnew("李", subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            int tempMost_width = 0;//紀錄出全部文字效果之後的顯示框長度
            int x = 0;

            // The cell size is used for the line step, the first baseline and each horizontal
            // advance.
            int len_num_temp = word.height() + word.bottom;//每個字所佔的大小
            int y_bottom = len_num_temp;


            bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), h_height + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
            Canvas canvas = new Canvas(bitmap_temp);

            Bitmap mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), h_height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(mbitmap_temp);

            Bitmap mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), h_height, Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(mbitmap_temp2);


            for (int pos = 0; pos < content.length(); pos+=1) {
                String word_temp = content.substring(pos, pos + 1);//該字串
                Rect wordtemp = getWordWidthnew(word_temp, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);//該字的各個寬數據

                if (pos == 0) {
                    // The first-character check compares the glyph height plus the first baseline
                    // against the region width, and stops if it is larger, leaving a blank page.
                    if (wordtemp.height() + y_bottom > subUrl.getWidth()) {
                        break;
                    }
                }

                // The wrap test uses the character's own width and left offset, added to the
                // current x.
                if ((wordtemp.width() + x) + wordtemp.left > subUrl.getWidth()) {
                    y_bottom += len_num_temp + subUrl.getHangSpace();

                    // A wrap that pushes the baseline past the region height closes the page,
                    // centres it into both copies and starts a new page with the first baseline
                    // and x = 0.
                    if (y_bottom > subUrl.getHeight()) {
                        //這一頁放不下了，先存起來再換新的一頁
                        int bottom_h = getTopBlankLineIndex(bitmap_temp);
                        int top_h = getBottomBlankLineIndex(bitmap_temp);

                        canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);

                        subtitleUrl.bmp.add(mbitmap_temp);
                        subtitleUrl.bmpPreview.add(mbitmap_temp2);

                        bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
                        canvas = new Canvas(bitmap_temp);
                        mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(mbitmap_temp);
                        mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas3 = new Canvas(mbitmap_temp2);
                        y_bottom = len_num_temp;
                        x = 0;

                    } else {
                        x = 0;
                    }
                }

                // x advances before drawing. For example, cell 27 and spacing 2 put the first
                // pivot at 29 and the second at 58, and each rotated glyph's ink lies left of its
                // pivot.
                x += len_num_temp+subUrl.getFontSpace();

                boolean isBold = main2.getBoolean("isBoldDSeven" + index + pos, false);

                boolean isUnderline = main2.getBoolean("isUnderlineDSeven" + index + pos, false);

                boolean isOblique = main2.getBoolean("isObliqueDSeven" + index + pos, false);
                int colorIndex = main2.getInt("isQianBackGroundDSeven" + index + pos, 0);
                boolean isHang = "\n".equals(word_temp);//遇到換行符了嗎

                // Widest-extent tracking for the gravity shift, taken after the advance has
                // already been applied.
                if (!"\n".equals(word_temp)) {
                    if (pos == content.length() - 1) {
                        if ((x ) > tempMost_width) {
                            tempMost_width = (wordtemp.width()) + x + wordtemp.left;
                        } else {
                            tempMost_width += wordtemp.width() + wordtemp.left;
                        }
                    } else if ((x ) > tempMost_width) {
                        tempMost_width = (x );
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

                    paint.setTextSkewX(-0.5f);
                } else {

                    paint.setTextSkewX(0);
                }

                // Same baseline nudge as in the strip renderers, from ac_width minus this glyph's
                // width.
                int bian_xiang = ac_width - wordtemp.width();

                if (isHang) {//有換行符的話就要重新算另一行的起始點

                    // A newline steps down one cell plus the line spacing and resets x, so the
                    // next character's advance starts from 0 again.
                    y_bottom += len_num_temp + subUrl.getHangSpace();
                    x = 0;
                    // A page is closed only when it holds text and more text follows.
                    if (y_bottom > subUrl.getHeight() && getBottomBlankLineIndex(bitmap_temp) < bitmap_temp.getHeight()
                            && content.substring(pos + 1).trim().length() > 0) {
                        //這一頁放不下了，先存起來再換新的一頁
                        int bottom_h = getTopBlankLineIndex(bitmap_temp);
                        int top_h = getBottomBlankLineIndex(bitmap_temp);
                        canvas2.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        canvas3.drawBitmap(bitmap_temp, 0, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
                        subtitleUrl.bmp.add(mbitmap_temp);
                        subtitleUrl.bmpPreview.add(mbitmap_temp2);

                        bitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight() + 108, Bitmap.Config.ARGB_8888);//準備一個高足夠用的bmp
                        canvas = new Canvas(bitmap_temp);
                        mbitmap_temp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas2 = new Canvas(mbitmap_temp);
                        mbitmap_temp2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas3 = new Canvas(mbitmap_temp2);
                        y_bottom = len_num_temp;
                    }
                } else {
                    paint.setColor(colorIndex2Color(colorIndex));
                    drawText(canvas, word_temp, x, y_bottom - (bian_xiang * 2/7), paint, -90);

                }
            }


            // Same gravity rules as the upright pages. The shift applies only to the last page.
            int Mode_GravityDSeven = main2.getInt("Gravity_EditTextSeven" + index, 0);
            int all_move_len = 0;
            switch (Mode_GravityDSeven) {
                case 0:
                case 1:
                    all_move_len = 0;
                    break;
                case 2:
                    all_move_len = (subUrl.getWidth() - tempMost_width) / 2;
                    if (all_move_len <= 0) {
                        all_move_len = 0;
                    }
                    break;
                case 3:
                    all_move_len = subUrl.getWidth() - tempMost_width;
                    if (all_move_len <= 0) {
                        all_move_len = 0;
                    }
                    break;
                default:
                    break;
            }
            // Centres the ink of the last page vertically before the gravity-shifted draw into
            // both copies.
            int bottom_h=getTopBlankLineIndex(bitmap_temp);
            int top_h=getBottomBlankLineIndex(bitmap_temp);
            canvas2.drawBitmap(bitmap_temp, all_move_len, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
            canvas3.drawBitmap(bitmap_temp, all_move_len, -bottom_h + ((subUrl.getHeight()-top_h+bottom_h)/2)+subUrl.getImg_style_adjustTop(), null);
            // The screen preview shows the border copy of the last page.
            subtitleUrl.bmp.add(mbitmap_temp);
            subtitleUrl.bmpPreview.add(mbitmap_temp2);

            // This is the object the constructor stored in screenUrl, unless MyApp.screenUrl has
            // been reassigned since.
            Canvas screenCacheCanvas = new Canvas(MyApp.screenUrl.previewBmp);
            Rect rect = new Rect();
            rect.left = subUrl.getZone_x();
            rect.top = subUrl.getZone_y();
            rect.right = (rect.left + subUrl.getWidth());
            // The window covers the region's full width and height at its zone position on the
            // screen.
            rect.bottom = subUrl.getHeight() + subUrl.getZone_y();

            Bitmap bitmap = subtitleUrl.bmp.get(0);
            // Unlike drawSubtitle_OtherEffect2, the border goes on the last preview page, and that
            // page is what appears on the screen preview.
            mCanvas(mbitmap_temp2);
            try {
                screenCacheCanvas.drawBitmap(mbitmap_temp2, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), rect, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            return;

        }
    }

}
