/*
 * Turns a subtitle's text into bitmaps sized for one LED zone and records how large they are.
 * drawSubtitle is the entry point: it makes sure the full-screen preview bitmap exists, measures a
 * reference glyph, and picks one of six renderers from getAtWord and the effect code. Each
 * renderer reads per-character bold, underline, oblique and colour from the "main" preferences and
 * draws through the one shared Paint onto an oversized scratch bitmap. It then crops that to zone
 * height, centred, into subtitleUrl.bmp (and, except in the two rotated strip renderers,
 * bmpPreview) and paints the first frame into screenUrl.previewBmp. drawSubtitle then derives
 * count, size and byte length from the first stored bitmap.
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
import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.sql2.db2.SubUrl2;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowSubtitleImage2
{
    /**
     * The single Paint that every measurement and draw goes through; setTypeface picks it.
     * getWordWidthnew and the per-character style code keep changing its colour, bold, underline
     * and skew, so its state at any draw is whatever was set last. When the font name is not one
     * of the three built-in families it is MyApp.mPaint itself, so those changes are also visible
     * outside this class.
     */
    private Paint paint;
    private Typeface typeface = null;
    /**
     * Source of the text, zone geometry (zone_x, zone_y, width, height), font settings, effect and
     * exit codes, and the target for the Img_style count, size and length that drawSubtitle writes
     * back.
     */
    private SubUrl2 subUrl2;
    /**
     * Holds previewBmp, the full-screen bitmap into which each renderer paints its first frame at
     * the zone's position.
     */
    private ScreenUrl screenUrl;
    /**
     * Output holder: bmp receives the zone-height display bitmaps and bmpPreview the matching
     * preview copies. Renderers recycle and clear the old contents before adding new ones, and
     * drawSubtitle reads the first bmp entry for sizing.
     */
    private SubtitleUrl subtitleUrl;
    /**
     * Subtitle number placed in front of the character position in every preference key, so index
     * 3 and character 5 give "isBoldDTwo35".
     */
    private int index;
    /**
     * Ink width of the reference glyph, set at the start of drawSubtitle. The rotated renderers
     * subtract each glyph's width from it to shift narrower glyphs, so it must be set before they
     * run.
     */
    private int ac_width;
    /**
     * The "main" shared preferences holding per-character style flags, colour indices and the
     * alignment choice.
     */
    private SharedPreferences main2;
    private AssetManager mgr;

    /**
     * setTypeface runs only after subUrl2 is assigned because it reads the font name and size from
     * it; screenUrl comes from MyApp.screenUrl rather than from an argument.
     */
    public ShowSubtitleImage2(ImageView iv, SubUrl2 suburl2, SubtitleUrl subtitleUrl2, AssetManager am, int i)
    {
        super();
        mgr = am;
        index = i;
        subUrl2 = suburl2;
        screenUrl = MyApp.screenUrl;
        subtitleUrl = subtitleUrl2;
        setTypeface();
        main2  = MyApp.getContext().getSharedPreferences("main",Context.MODE_PRIVATE);
    }

    /**
     * Delegates to Object, so hashing stays identity-based.
     */
    @Override
    public int hashCode()
    {

        return super.hashCode();
    }

    // effect codes: 255 = move left, 252 = move right, 250 = move up
    public void drawSubtitle()
    {
        // Created once at full screen size and reused on later calls, so every zone's preview
        // accumulates in the same bitmap.
        if (screenUrl.previewBmp == null)
        {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }
        // Measured with the font size already set by the constructor and before any renderer runs,
        // because the rotated renderers read ac_width. This call also resets the paint's bold flag
        // to the subtitle-wide setting.
        ac_width = (getWordWidthnew("龉", subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr)).width();
        // getAtWord selects the renderers that draw each glyph turned by -90 degrees; otherwise
        // glyphs are drawn upright.
        if (subUrl2.getAtWord())
        {
            drawSubtitle_continueMoveLeftOrRightAT();
        }
        else
        {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // Sizing needs at least one stored bitmap; with none, the Img_style fields keep their
        // earlier values.
        if(subtitleUrl.bmp.size()==0)
        {
            return;
        }
        // Count is the number of pages or strips. ImgSize starts as the first bitmap's width and
        // is replaced by its height for the up effect below.
        subUrl2.setImg_style_count(subtitleUrl.bmp.size());
        subUrl2.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
        if ((subUrl2.getImg_Style_effect()) == 255)
        {
            // Bytes per row at eight pixels per byte, rounded up: a 130-pixel-wide strip gives
            // (130+7)/8 = 17, and with 32 rows ImgLen becomes 544.
            int jj = subUrl2.getImg_style_ImgSize() + 7;
            int data_byte = jj / 8;
            int LineLen = (subtitleUrl.bmp.get(0).getHeight());
            subUrl2.setImg_style_ImgLen(LineLen * data_byte);
        }
        else if ((subUrl2.getImg_Style_effect()) == 252)
        {
            // Same strip sizing as the left effect; the right effect's lead space is already part
            // of the bitmap width.
            int jj = subUrl2.getImg_style_ImgSize() + 7;
            int data_byte = jj / 8;
            int LineLen = (subtitleUrl.bmp.get(0).getHeight());
            subUrl2.setImg_style_ImgLen(LineLen * data_byte);
        }
        else if ((subUrl2.getImg_Style_effect()) == 250)
        {
            // For upward scrolling the size is the tall bitmap's height, and a row spans the zone
            // width plus the zone's offset inside its first byte. zone_x 5 and width 64 give
            // (5+64+7)/8 = 9 bytes, so ImgLen is the image height times 9.
            subUrl2.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
            int jj = subUrl2.getZone_x() % 8 + subUrl2.getWidth() + 7;
            int data_byte = jj / 8;
            int LineLen = subUrl2.getImg_style_ImgSize();
            subUrl2.setImg_style_ImgLen(LineLen * data_byte);
        }
        else
        {
            // Counts the whole bytes the zone touches once both edges are widened to 8-pixel
            // boundaries. For zone_x 5 and width 20 (pixels 5 to 24): jj = 5, kk = 25%8 = 1, jj
            // becomes 5+7 = 12, and (12+20)/8 = 4 bytes per row, multiplied by the zone height.
            int jj = subUrl2.getZone_x() % 8;
            int kk = (subUrl2.getZone_x() + subUrl2.getWidth()) % 8;
            if (kk != 0)
            {
                jj = jj + (8 - kk);
            }
            jj = (jj + subUrl2.getWidth()) / 8;
            int LineLen = subUrl2.getHeight();
            subUrl2.setImg_style_ImgLen(jj * LineLen);
        }

    }

    /**
     * Upright dispatch: 255 and 252 share one strip renderer that places the lead space
     * differently, 250 builds the tall upward-scrolling bitmap, and every other code produces
     * zone-sized pages.
     */
    private void drawSubtitle_continueMoveLeftOrRight()
    {
        if ((subUrl2.getImg_Style_effect() == 255)
                || (subUrl2.getImg_Style_effect() == 252))
        {
            getEffectLeftAndRight();
        }
        else if (subUrl2.getImg_Style_effect() == 250)
        {
            getEffectUp();
        }
        else
        {
            drawSubtitle_OtherEffect2();
        }
    }
    /**
     * Rotated dispatch: left and right have separate renderers, and the up effect reuses the
     * upright renderer when there is content. Everything else, including the up effect with empty
     * content, goes to the rotated page renderer, which returns at once on empty content.
     */
    private void drawSubtitle_continueMoveLeftOrRightAT()
    {
        if (subUrl2.getImg_Style_effect() == 255)
        {
            getEffectLeftAt();
        }
        else if (subUrl2.getImg_Style_effect() == 252)
        {
            getEffectRightAt();
        }
        else if ((subUrl2.getImg_Style_effect() == 250) && (!subUrl2.getContent().equals("")))
        {
            getEffectUp();
        }
        else
        {
            drawSubtitle_atOtherEffect2();
        }
    }
    /**
     * Rotation is about the drawing point, so the glyph turns in place. It is undone afterwards so
     * later draws on the same canvas are not rotated; an angle of 0 skips both rotate calls.
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, float angle)
    {
        if (angle != 0)
        {
            canvas.rotate(angle, x, y);
        }
        canvas.drawText(text, x, y, paint);
        if (angle != 0)
        {
            canvas.rotate(-angle, x, y);
        }
    }

    /**
     * Wraps the bitmap in a Canvas for SuanSum.setBitmapBorder, so whatever that call draws lands
     * in the bitmap itself; every caller passes a preview copy, never the display bitmap.
     */
    private void mCanvas(Bitmap bmp)
    {
        Canvas bmpCanvas = new Canvas(bmp);
        SuanSum.setBitmapBorder(bmpCanvas);
    }

    /**
     * Measures the ink bounds of text with the shared paint, relative to the drawing origin. top
     * is negative above the baseline and bottom is the descent below it, so width()+left is the
     * ink's right edge measured from the origin. As a side effect it turns the paint red and
     * resets fake bold to the subtitle-wide flag. Per-character bold therefore has to be applied
     * after any measurement that precedes drawing that character.
     */
    public Rect getWordWidthnew(String text, int size,String song,AssetManager mgr)
    {
        paint.setColor(Color.RED);
        Rect bounds = new Rect();
        if(subUrl2.getBold())
        {
            paint.setFakeBoldText(true);
        }
        else
        {
            paint.setFakeBoldText(false);
        }
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    public static int getTopBlankLineIndex(Bitmap bitmap)
    {
        // Reads every pixel and scans from the top, returning the row of the first pixel that is
        // not zero. With width 10 and the first such pixel at array index 35, it returns row 3. An
        // all-zero bitmap returns 0.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++)
        {
            if (pixels[i] != 0x00000000)
            {
                return i / bitmap.getWidth();
            }
        }
        return 0;
    }

    public static int getBottomBlankLineIndex(Bitmap bitmap)
    {
        // Scans backwards and returns one past the last row that holds a non-zero pixel, an
        // exclusive bound. With width 10 and the last such pixel at index 299, it returns 29 + 1 =
        // 30. An all-zero bitmap returns the full height, so together with a top index of 0 the
        // ink band becomes the whole bitmap.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--)
        {
            if (pixels[i] != 0x00000000)
            {
                return i / bitmap.getWidth() + 1;
            }
        }
        return bitmap.getHeight();
    }


    // 返回正确的颜色代码
    private int colorIndex2Color(int i)
    {
        // Maps the stored colour index to the drawn colour: 0 red, 1 green, 2 yellow, 3 cyan, 4
        // blue, 5 magenta, 6 white. Any other index, negative ones included, also gives white.
        int color;
        switch (i)
        {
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
     * Upright draw at integer coordinates; y is the baseline, so the glyph's ascent lies above it.
     */
    public void drawTexttype3(Canvas canvas, String text, int x, int y, Paint paint)
    {
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Returns the strip length for rotated text: every character, spaces and newlines included,
     * adds one reference-glyph ink height plus its descent, so 5 characters with height 28 and
     * bottom 4 give 160. With empty content or a non-positive zone width it returns 0 before
     * changing anything. Otherwise it first recycles and clears subtitleUrl.bmp, which the rotated
     * strip renderers rely on before adding their own bitmap.
     */
    private int getAtContinueMoveLeftLen()
    {
        String content = subUrl2.getContent();
        Rect rect = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);

        if (content.equals("") || subUrl2.getWidth() <= 0)
        {
            return 0;
        }
        // Only the display list is emptied here; bmpPreview is left unchanged.
        for (int i = 0; i < subtitleUrl.bmp.size(); i++)
        {
            if (!subtitleUrl.bmp.get(i).isRecycled())
                subtitleUrl.bmp.get(i).recycle();
        }
        subtitleUrl.bmp.clear();
        int iLen = 0;
        for (int i = 0; i < content.length(); i++)
        {
            if (!SuanSum.isGB2312(content.substring(i, i + 1)))
            {
                if (content.substring(i, i + 1).trim().length() > 0)
                {
                    iLen += rect.height()+ rect.bottom;
                }
                else
                {
                    iLen += rect.height()+ rect.bottom;
                }
            }
            else
            {
                iLen += rect.height()+ rect.bottom;
            }
        }
        return iLen;
    }


    /**
     * Chooses the paint from the font name. SANS, SERIF and MONOSPACE each get a fresh Paint with
     * the matching built-in family at normal style, and an empty name also ends with a fresh
     * monospace Paint. Any other name reuses MyApp.mPaint with only its text size changed, keeping
     * whatever typeface it already carries. The font size index is used directly as the text size
     * in pixels.
     */
    public void setTypeface()
    {
        String str = subUrl2.getSong();
        if (str.equals("SANS"))
        {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG );
            paint.setTextSize(subUrl2.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
        else if (str.equals("SERIF"))
        {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG );
            paint.setTextSize(subUrl2.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
        else if (str.equals("MONOSPACE"))
        {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG );
            paint.setTextSize(subUrl2.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
        else
        {
            // Shared with the rest of the app, so style changes the renderers make stay on this
            // paint after they return.
            paint = MyApp.mPaint;
            paint.setTextSize(subUrl2.getFontSizeIndex());
        }
        // Checked after the whole chain, so an empty name, which first passes through the last
        // branch, still ends with the monospace paint.
        if (str.equals("") || str == null)
        {

            paint = new Paint(Paint.FILTER_BITMAP_FLAG );
            paint.setTextSize(subUrl2.getFontSizeIndex());
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }
    }

    // 设置图片进入动画左右

    private void getEffectLeftAndRight()
    {
        //设置显示数据
        String content = subUrl2.getContent();

        // Returning here leaves subtitleUrl untouched, so bitmaps from an earlier run remain for
        // drawSubtitle's sizing.
        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }

        // width3 collects lead-plus-spacing for each finished line and width2 the glyph widths for
        // each finished line; each list is only used to find a maximum.
        ArrayList<Integer> width3 = new ArrayList<>();
        ArrayList<Integer> width2 = new ArrayList<>();

        int sum_width2 = 0;

        int scroll = 0;

        // Blank lead added to the strip: exit 0 is one full zone width, 1 three quarters, 2 half
        // and 3 a quarter (a 64-pixel zone gives 64, 48, 32 and 16), 4 one third of the reference
        // glyph's width, and any other code none.
        int exit=subUrl2.getImg_style_exit();
        switch(exit)
        {
            case 0:
                scroll = subUrl2.getWidth();
                break;
            case 1:
                scroll = subUrl2.getWidth() / 4 * 3;
                break;
            case 2:
                scroll = subUrl2.getWidth() / 2;
                break;
            case 3:
                scroll = subUrl2.getWidth() / 4;
                break;
            case 4:
                Rect rect = getWordWidthnew("幕",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                scroll = rect.width()/3;
                break;
        }

        int scroll_start = scroll;
        // Adds one font spacing per character position except the last, restarting from the lead
        // at each newline, and then keeps the largest line. Lead 32, spacing 1 and content "AB"
        // give 33.
        for (int i = 0; i < content.length() - 1; i++)
        {
            if ("\n".equals(content.substring(i, i + 1)))
            {
                width3.add(scroll);
                scroll = scroll_start;
            }
            scroll = scroll + subUrl2.getFontSpace();
        }
        if (width3.size() > 0)
        {
            for (int i = 0; i < width3.size(); i++)
            {
                if (width3.get(i) > scroll)
                    scroll = width3.get(i);
            }
        }

        // Chinese characters and whitespace, the newline included, each count as one reference
        // cell of width()+left, while other characters count their own ink extent. A newline
        // closes the current line's sum and is counted at the start of the line it opens; the
        // widest line wins.
        Rect ac_w = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        int ac = (ac_w.width()+ac_w.left);
        for (int i = 0; i < content.length(); i++)
        {
            if ("\n".equals(content.substring(i, i + 1)))
            {
                width2.add(sum_width2);
                sum_width2 = 0;
            }
            if (SuanSum.isGB2312(content.substring(i, i + 1)) || (content.substring(i, i + 1).trim().length() <= 0))
            {
                sum_width2 = sum_width2 + ac;
            }
            else
            {
                Rect rect = getWordWidthnew(content.substring(i, i + 1),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                int ac_width1 = (rect.width()+rect.left);
                sum_width2 = sum_width2 + ac_width1;
            }
        }
        if (width2.size() > 0)
        {
            for (int i = 0; i < width2.size(); i++)
            {
                if (width2.get(i) > sum_width2)
                    sum_width2 = width2.get(i);
            }
        }

        Rect bmp_bit = getWordWidthnew(subUrl2.getContent(),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        // Strip width is the widest line's glyphs plus lead and spacing. The bitmap is 54+54 rows
        // taller than the zone, so glyphs are drawn in full before the ink band is measured and
        // cropped.
        int len = sum_width2+scroll;
        Bitmap bmp = Bitmap.createBitmap(len, subUrl2.getHeight()+54+54, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // The first baseline sits at the whole text's ink height, so the tallest ascent starts
        // inside the bitmap.
        int dh = bmp_bit.height();
        int dw2 = 0;
        int dw_start = 0;
        // For the right effect the text begins after the lead space; for the left effect it begins
        // at 0 and the lead trails it.
        if (subUrl2.getImg_Style_effect()==252)
        {
            dw_start = scroll;
        }
        int color_index;
        for (int i = 0; i < subUrl2.getContent().length(); i++)
        {
            String data = subUrl2.getContent().substring(i, i + 1);
            Rect rect = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
            int dw = (rect.width()+rect.left);
            if (!SuanSum.isGB2312(data))
            {
                if (content.substring(i, i + 1).trim().length() > 0)
                {
                    Rect r = getWordWidthnew(content.substring(i, i + 1), subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                    dw = (r.width()+r.left);
                }
            }

            // Per-character style is looked up by subtitle index followed by character position; a
            // missing key means plain text with colour index 0, which is red.
            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            int qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(data);
            // Applied after the getWordWidthnew calls above, which reset bold, so the character's
            // own bold choice is the one drawn.
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // A newline moves the baseline down by one ink height plus line spacing and restarts
            // at the left. The newline itself is still drawn and, with dw set to 0, advances only
            // by the font spacing.
            if (isLine_back)
            {
                dh = dh + bmp_bit.height()+ subUrl2.getHangSpace();
                dw2 = 0;
                dw = 0;
            }
            color_index=colorIndex2Color(qian_color);
            paint.setColor(color_index);
            drawTexttype3(canvas, data, dw_start + dw2, dh, paint);
            // Oblique characters advance by the skewed width from ShowImage; others advance by
            // their measured or reference width. Font spacing is added in both cases.
            if (font_i)
            {
                Rect oRect = ShowImage.getWordWidthOblique(data,subUrl2.getFontSizeIndex());
                dw2 = dw2 + oRect.width()+oRect.left + subUrl2.getFontSpace();
            }
            else
            {
                dw2 = dw2 + dw  + subUrl2.getFontSpace();
            }

        }
        // Vertical centring: the ink band from top_line to bom_line is shifted so equal space lies
        // above and below it in the zone, then moved by the adjustTop setting. With top 60, bottom
        // 84 and zone height 32, (32-84+60)/2 = 4 and y = -56, so the ink lands on rows 4 to 27.
        int top_line = ShowSubtitleImage2.getTopBlankLineIndex(bmp);
        int bom_line = ShowSubtitleImage2.getBottomBlankLineIndex(bmp);
        Bitmap bmpSub = Bitmap.createBitmap(len, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmp2 = Bitmap.createBitmap(len, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bmpSub);
        Canvas canvas2 = new Canvas(bmp2);
        canvasTemp.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);

        // The scratch bitmap is recycled only after both crops have been drawn from it. The old
        // display bitmaps are recycled before both lists are cleared and refilled with one strip
        // each.
        bmp.recycle();
        for (int t = 0; t < subtitleUrl.bmp.size(); t++)
        {
            subtitleUrl.bmp.get(t).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        subtitleUrl.bmp.add(bmpSub);
        subtitleUrl.bmpPreview.add(bmp2);
        mCanvas(bmp2);
        Canvas canvasTemp2 = new Canvas(screenUrl.previewBmp);
        // The preview shows one zone-wide window where the text begins: from x 0 for the left
        // effect and from x scroll for the right, matching where dw_start placed it.
        if (subUrl2.getImg_Style_effect()==255){
            Rect rect =new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
            Rect rect2 =new Rect(subUrl2.getZone_x(),subUrl2.getZone_y(),(subUrl2.getZone_x()+subUrl2.getWidth()),(subUrl2.getZone_y()+subUrl2.getHeight()));
            canvasTemp2.drawBitmap(bmp2, rect, rect2, null);
        } else if (subUrl2.getImg_Style_effect()==252)
        {
            Rect rect =new Rect(scroll,0,(subUrl2.getWidth()+scroll),subUrl2.getHeight());
            Rect rect2 =new Rect(subUrl2.getZone_x(),subUrl2.getZone_y(),(subUrl2.getZone_x()+subUrl2.getWidth()),(subUrl2.getZone_y()+subUrl2.getHeight()));
            canvasTemp2.drawBitmap(bmp2, rect, rect2, null);
        }
    }

    /**
     * Builds one horizontal strip of glyphs, each turned -90 degrees. getAtContinueMoveLeftLen
     * both sizes the strip and empties subtitleUrl.bmp, and a zero length stops here with nothing
     * stored. Lead space follows the exit code as in the upright strip, except that exit 4 adds
     * nothing.
     */
    private void getEffectLeftAt()
    {
        String content = subUrl2.getContent();

        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }
        int ac_width2 = getAtContinueMoveLeftLen();
        if(ac_width2 == 0)
        {
            return;
        }

        int exit=subUrl2.getImg_style_exit();
        switch(exit)
        {
            case 0:
                ac_width2 = ac_width2+subUrl2.getWidth();
                break;
            case 1:
                ac_width2 = ac_width2+subUrl2.getWidth() / 4 * 3;
                break;
            case 2:
                ac_width2 = ac_width2+subUrl2.getWidth() / 2;
                break;
            case 3:
                ac_width2 = ac_width2+subUrl2.getWidth() / 4;
                break;
        }

        // One font spacing for each gap between characters: 10 characters with spacing 2 add 18.
        for (int i = 0; i < content.length() - 1; i++)
        {
            ac_width2 = ac_width2 + subUrl2.getFontSpace();
        }
        Rect rect = getWordWidthnew(subUrl2.getContent(),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        // Height is the whole text's ink height plus descent plus 108 extra rows; rotated glyphs
        // run along x, and each row of them must fit within this height.
        Bitmap bmpTemp = Bitmap.createBitmap(ac_width2, rect.height()+ rect.bottom+54+54, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpTemp);
        // left is the x of the next glyph's rotation point and dh its baseline; both start at the
        // text's ink height.
        int left = rect.height();
        int height = rect.height();
        int dh = height;

        int i = 0;

        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        while (i < content.length())
        {
            String tempString = content.substring(i, i + 1);
            // Measured before the style flags are applied, because measuring resets bold.
            Rect rect_new = getWordWidthnew(content.substring(i, i + 1),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);

            pattern.matcher(tempString);
            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            int qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(tempString);
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // A glyph narrower than the reference glyph is drawn with its baseline raised by 2/7
            // of the difference: reference 30 and glyph 16 give 14*2/7 = 4 pixels.
            int ac_diff=ac_width-rect_new.width();
            // A newline is not drawn: it starts a new row lower by one ink height plus line
            // spacing and resets left. Every other glyph moves left on by one ink height plus font
            // spacing, whatever its own width.
            if (isLine_back)
            {
                height = height + rect.height()+ subUrl2.getHangSpace();
                dh = height;
                left = rect.height();
            }
            else
            {
                paint.setColor(colorIndex2Color(qian_color));
                drawText(canvas, tempString, left, dh-ac_diff*2/7, paint, -90);
                left = left + rect.height() + subUrl2.getFontSpace();
            }
            i++;
        }
        // Cropped and centred to zone height as in the upright strip. Only bmpSub is stored, in
        // subtitleUrl.bmp; bmp2 is used only to paint the preview window starting at x 0.
        int top_line = getTopBlankLineIndex(bmpTemp);
        int bom_line = getBottomBlankLineIndex(bmpTemp);
        Bitmap bmpSub = Bitmap.createBitmap(ac_width2, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmp2 = Bitmap.createBitmap(ac_width2, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bmpSub);
        Canvas canvas2 = new Canvas(bmp2);
        canvasTemp.drawBitmap(bmpTemp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(bmpTemp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);

        subtitleUrl.bmp.add(bmpSub);
        Canvas canvasTemp2 = new Canvas(screenUrl.previewBmp);
        mCanvas(bmp2);
        Rect rt = new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
        Rect rt2 = new Rect(subUrl2.getZone_x(),subUrl2.getZone_y(),(subUrl2.getZone_x()+subUrl2.getWidth()),(subUrl2.getZone_y()+subUrl2.getHeight()));
        canvasTemp2.drawBitmap(bmp2, rt, rt2, null);
        bmpTemp.recycle();
    }

    /**
     * Follows the same steps as getEffectLeftAt: the same length and lead rules, the same rotated
     * layout starting at left equal to the ink height, the same preview window from x 0, and only
     * bmpSub stored.
     */
    private void getEffectRightAt()
    {
        String content = subUrl2.getContent();

        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }
        int ac_width2 = getAtContinueMoveLeftLen();
        if(ac_width2 == 0)
        {
            return;
        }

        int exit=subUrl2.getImg_style_exit();
        switch(exit)
        {
            case 0:
                ac_width2 = ac_width2+subUrl2.getWidth();
                break;
            case 1:
                ac_width2 = ac_width2+subUrl2.getWidth() / 4 * 3;
                break;
            case 2:
                ac_width2 = ac_width2+subUrl2.getWidth() / 2;
                break;
            case 3:
                ac_width2 = ac_width2+subUrl2.getWidth() / 4;
                break;
        }

        for (int i = 0; i < content.length() - 1; i++)
        {
            ac_width2 = ac_width2 + subUrl2.getFontSpace();
        }
        Rect rect = getWordWidthnew(subUrl2.getContent(),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        Bitmap bmpTemp = Bitmap.createBitmap(ac_width2, rect.height()+ rect.bottom+54+54, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpTemp);
        int left = rect.height();
        int height = rect.height();
        int dh = height;
        int i = 0;
        while (i < content.length())
        {
            String tempString = content.substring(i, i + 1);
            Rect rect_new = getWordWidthnew(content.substring(i, i + 1),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);

            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            int qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(tempString);
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // Same baseline raise as the left renderer: 2/7 of how much narrower this glyph is
            // than ac_width.
            int ac_diff=ac_width-rect_new.width();
            if (isLine_back)
            {
                height = height + rect.height()+ subUrl2.getHangSpace();
                dh = height;
                left = rect.height();
            }
            else
            {
                paint.setColor(colorIndex2Color(qian_color));
                drawText(canvas, tempString, left, dh-ac_diff*2/7, paint, -90);
                left = left + rect.height() + subUrl2.getFontSpace();
            }
            i++;
        }

        // Same centred crop as the left renderer; bmpTemp is recycled only after both copies and
        // the preview have been drawn.
        int top_line = getTopBlankLineIndex(bmpTemp);
        int bom_line = getBottomBlankLineIndex(bmpTemp);
        Bitmap bmpSub = Bitmap.createBitmap(ac_width2, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bmp2 = Bitmap.createBitmap(ac_width2, subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bmpSub);
        Canvas canvas2 = new Canvas(bmp2);
        canvasTemp.drawBitmap(bmpTemp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(bmpTemp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        subtitleUrl.bmp.add(bmpSub);

        Canvas canvasTemp2 = new Canvas(screenUrl.previewBmp);
        mCanvas(bmp2);
        Rect rect1 = new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
        Rect rect2 = new Rect(subUrl2.getZone_x(),subUrl2.getZone_y(),(subUrl2.getZone_x()+subUrl2.getWidth()),(subUrl2.getZone_y()+subUrl2.getHeight()));
        canvasTemp2.drawBitmap(bmp2, rect1, rect2, null);
        bmpTemp.recycle();
    }

    /**
     * Builds one tall bitmap of wrapped upright text for upward scrolling. ac_height is blank
     * space added below the text, and rest_height is the rest of the zone. For zone height 32,
     * exit 0 gives 32 and 0, exit 1 gives 24 and 8, exit 2 gives 16 and 16, and exit 3 gives 8 and
     * 24. Exit 4 uses one third of the reference glyph's ink height, and other codes leave both at
     * 0.
     */
    private void getEffectUp()
    {
        int ac_height=0;
        int exit_height=subUrl2.getImg_style_exit();
        int rest_height=0;
        switch(exit_height)
        {
            case 0:
                ac_height=subUrl2.getHeight();
                break;
            case 1:
                ac_height=subUrl2.getHeight() / 4 * 3;
                rest_height=subUrl2.getHeight() / 4;
                break;
            case 2:
                ac_height=subUrl2.getHeight() / 2;
                rest_height=subUrl2.getHeight() / 2;
                break;
            case 3:
                ac_height=subUrl2.getHeight() / 4;
                rest_height=subUrl2.getHeight() / 4 * 3;
                break;
            case 4:
                Rect rect_xiang = getWordWidthnew("幕",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                ac_height = rect_xiang.height()/3;
                rest_height = subUrl2.getHeight() - ac_height;
                break;
        }

        String content = subUrl2.getContent();
        // Checked after the switch, so the exit measurement runs even when nothing is drawn;
        // returning here leaves subtitleUrl untouched.
        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }
        Rect rect = getWordWidthnew(subUrl2.getContent(),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        int width = rect.width();
        // The estimated line count is the text's total ink width divided by the zone width,
        // rounded up: 150 over 64 is 2 with remainder 22, so 3 lines and len = (ink height + 2) ×
        // 3.
        int line_len = width / subUrl2.getWidth();
        if(width % subUrl2.getWidth() != 0)
        {
            line_len=line_len+1;
        }
        int len = (rect.height() + 2)*line_len;
        // It is also raised to where the drawing loop below ends.
        len = Math.max(len, getUpTextBottom());
        // Never shorter than the zone, so the zone-height source window used for the preview lies
        // inside the bitmap.
        if (len < subUrl2.getHeight())
        {
            len = subUrl2.getHeight();
        }
        int dw = 0;

        // Old display bitmaps are recycled, skipping any already recycled and only logging
        // failures, before both lists are cleared.
        for (int t = 0; t < subtitleUrl.bmp.size(); t++)
        {
            try
            {
                if (!subtitleUrl.bmp.get(t).isRecycled())
                    subtitleUrl.bmp.get(t).recycle();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        Rect rect_width = getWordWidthnew(content,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        int qian_color;

        int dh = rect_width.height();
        // Display and preview bitmaps have the same size and receive identical draws; the
        // ac_height rows below len stay blank.
        Bitmap bmp = Bitmap.createBitmap(subUrl2.getWidth(), len+ac_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);


        Bitmap Bmp = null;
        Canvas canvas2 = null;
        Bmp = Bitmap.createBitmap(subUrl2.getWidth(), len+ac_height, Bitmap.Config.ARGB_8888);
        canvas2 = new Canvas(Bmp);

        int color_index;
        int len_ac=rect_width.height();
        for (int i = 0; i < content.length(); i++)
        {
            String data = content.substring(i, i + 1);
            Rect rect2 = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
            int ac_width22 = (rect2.width()+ rect2.left);
            // Wrapping tests the reference glyph width whatever the character. If even the first
            // cell does not fit the zone width, drawing stops, yet both blank bitmaps are still
            // stored. Otherwise a full line moves the baseline down by the ink height plus 2.
            if ((i == 0) && ((ac_width22 + dw) > subUrl2.getWidth()))
            {
                break;
            }
            else if ((ac_width22 + dw) > subUrl2.getWidth())
            {
                dh = dh + len_ac+2;
                dw = 0;
            }

            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(data);
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // A newline moves down by the ink height plus line spacing and switches rect2 to the
            // newline's own bounds, so its advance uses that width; the newline is drawn as well.
            if (isLine_back)
            {
                dh = dh + rect_width.height()+ subUrl2.getHangSpace();
                rect2 = getWordWidthnew(data,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                dw = 0;
            }
            color_index=colorIndex2Color(qian_color);
            paint.setColor(color_index);
            drawTexttype3(canvas, data, dw, dh, paint);
            drawTexttype3(canvas2, data, dw, dh, paint);
            if (font_i)
            {
                Rect oRect = ShowImage.getWordWidthOblique(data,subUrl2.getFontSizeIndex());
                dw = dw + oRect.width()+oRect.left + subUrl2.getFontSpace();
            }
            else
            {
                // Digits advance by two thirds of the cell: a 30-pixel cell with spacing 1 moves
                // on 21. Every other upright character takes the full cell. getUpTextBottom
                // repeats these rules, and the two must change together or the bitmap height stops
                // matching the drawn text.
                if(SuanSum.isNumeric(data))
                {
                    dw = dw + (rect2.width() + rect2.left) * 2/3 + (subUrl2.getFontSpace());
                }
                else
                {
                    dw = (dw + rect2.width() + rect2.left + (subUrl2.getFontSpace()));
                }
            }
        }
        subtitleUrl.bmp.add(bmp);
        subtitleUrl.bmpPreview.add(Bmp);

        Rect rect_show = new Rect();

        // The destination height comes from the exit split: with zone height 30 and exit 1 it is
        // 21 + 7 = 28 rows, so the 30-row source window is scaled into 28.
        rect_show.left = subUrl2.getZone_x();
        rect_show.top = subUrl2.getZone_y();
        rect_show.right = rect_show.left + subUrl2.getWidth();
        // The source is one zone-height window, and the destination is rest_height + ac_height
        // tall.
        rect_show.bottom = rect_show.top + rest_height+ac_height;
        // The preview copy gets the border call before its top window is scaled into the
        // full-screen preview; a failure while drawing is only logged.
        Bitmap preBmp = subtitleUrl.bmpPreview.get(0);
        Canvas canvasTemp2 = new Canvas(screenUrl.previewBmp);
        mCanvas(preBmp);
        try
        {
            Rect rect1 =new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
            canvasTemp2.drawBitmap(preBmp,rect1,rect_show, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap, newline
     * and advance rules as its drawing loop.
     */
    private int getUpTextBottom()
    {
        String content = subUrl2.getContent();
        Rect cell = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        Rect all = getWordWidthnew(content,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        // x and y follow the pen as in getEffectUp, starting at the left edge and the first
        // baseline.
        int x = 0, y = all.height();
        for (int i = 0; i < content.length(); i++)
        {
            String data = content.substring(i, i + 1);
            Rect step = cell;
            // Same wrap test on the reference cell; stopping at the first character leaves y at
            // the first baseline.
            if ((cell.width() + cell.left + x) > subUrl2.getWidth())
            {
                if (i == 0)
                    break;
                y = y + all.height() + 2;
                x = 0;
            }
            // The newline step, together with the oblique and digit advances below, matches
            // getEffectUp, so the final y equals its last baseline.
            if ("\n".equals(data))
            {
                y = y + all.height() + subUrl2.getHangSpace();
                x = 0;
                step = getWordWidthnew(data,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
            }
            if (main2.getBoolean("isObliqueDTwo"+index+i,false))
            {
                Rect oRect = ShowImage.getWordWidthOblique(data,subUrl2.getFontSizeIndex());
                x = x + oRect.width() + oRect.left + subUrl2.getFontSpace();
            }
            else if (SuanSum.isNumeric(data))
            {
                x = x + (step.width() + step.left) * 2/3 + subUrl2.getFontSpace();
            }
            else
            {
                x = x + step.width() + step.left + subUrl2.getFontSpace();
            }
        }
        // Adding the descent keeps the last line's lower parts inside the bitmap: a last baseline
        // of 94 with descent 6 gives 100.
        return y + all.bottom;
    }

    /**
     * Lays upright text out in zone-sized pages. Each page is drawn on a scratch bitmap 108 rows
     * taller than the zone, then cropped and centred into a display bitmap and a preview bitmap.
     * Both are added together to subtitleUrl.bmp and bmpPreview, so the two lists keep the same
     * length. A line that pushes the baseline past the zone height closes the page, and only the
     * last page is shifted sideways by the alignment choice.
     */
    private void drawSubtitle_OtherEffect2()
    {
        String content = subUrl2.getContent();
        int suanValue = 0;
        int dddw_height;

        int dw = 0;
        int dh = 0;

        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }

        // Every old display bitmap is recycled, with failures logged rather than stopping the
        // loop, before both lists are cleared.
        for (int t = 0; t < subtitleUrl.bmp.size(); t++)
        {
            try
            {
                subtitleUrl.bmp.get(t).recycle();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        int zoneHeight=subUrl2.getHeight();

        Rect rect = getWordWidthnew(subUrl2.getContent(),subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
        // Line pitch is the whole text's ink height plus descent, and the first baseline lies one
        // pitch down.
        dddw_height = rect.height() + rect.bottom;
        dh = dddw_height;
        Bitmap bmp = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight+54+54, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        Bitmap bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas_show = new Canvas(bmp_show);

        Bitmap bmp2;
        Canvas canvas2;
        bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        canvas2 = new Canvas(bmp2);

        int color_index;
        int max_dw = 0;

        for (int i = 0; i < content.length(); i++)
        {
            String data = content.substring(i, i + 1);
            Rect rect2 = getWordWidthnew("龉",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
            int ac_width22 = (rect2.width()+ rect2.left);
            // Wrap when one reference cell no longer fits. If the very first cell does not fit,
            // nothing is drawn and the blank page is still stored after the loop.
            if ((i == 0) && ((ac_width22 + dw) > subUrl2.getWidth()))
            {
                break;
            }
            else if ((ac_width22 + dw) > subUrl2.getWidth())
            {
                // A wrapped line moves down by pitch plus line spacing. If that passes the zone
                // height, the current page is flushed without an alignment offset and fresh
                // bitmaps begin with the baseline back at one pitch. With pitch 20, spacing 2 and
                // zone 32, the second line lands at 42, so each page holds one line.
                dh = dh + dddw_height + subUrl2.getHangSpace();
                if(dh > subUrl2.getHeight())
                {
                    int top_line = getTopBlankLineIndex(bmp);
                    int bom_line = getBottomBlankLineIndex(bmp);
                    canvas_show.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    canvas2.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bmp_show);
                    subtitleUrl.bmpPreview.add(bmp2);
                    bmp = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight+54+54, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bmp);
                    bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight, Bitmap.Config.ARGB_8888);
                    canvas_show = new Canvas(bmp_show);
                    bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas2 = new Canvas(bmp2);
                    dh=dddw_height;
                }
                dw = 0;
            }

            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            int qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(data);

            // max_dw keeps the largest pen x seen at any non-newline character. At the last
            // character it adds one cell width, either to that character's x when it is the new
            // largest or to the running maximum. For example, pen x 40 on the last character, an
            // earlier maximum of 30 and a cell of 16 give 56.
            if(!"\n".equals(data))
            {
                if(i==content.length()-1)
                {
                    if(dw>max_dw)
                    {
                        max_dw = dw + rect2.width() + rect2.left;
                    }
                    else
                    {
                        max_dw=max_dw+rect2.width();
                        max_dw=max_dw+rect2.left;
                    }
                }
                else
                {
                    if(dw>max_dw)
                    {
                        max_dw=dw;
                    }
                }
            }
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // A newline moves down by the ink height plus line spacing, without the descent
            // included in the wrap pitch, and restarts at the left, where the newline itself is
            // drawn.
            if (isLine_back)
            {
                dh = dh + rect.height() + subUrl2.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if(dh > subUrl2.getHeight() && getBottomBlankLineIndex(bmp) < bmp.getHeight()
                        && content.substring(i + 1).trim().length() > 0)
                {
                    int top_line = getTopBlankLineIndex(bmp);
                    int bom_line = getBottomBlankLineIndex(bmp);
                    canvas_show.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    canvas2.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bmp_show);
                    subtitleUrl.bmpPreview.add(bmp2);
                    bmp = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight+54+54, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bmp);
                    bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), zoneHeight, Bitmap.Config.ARGB_8888);
                    canvas_show = new Canvas(bmp_show);
                    bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas2 = new Canvas(bmp2);
                    dh=dddw_height;
                }
                rect2 = getWordWidthnew(data,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                dw = 0;
            }
            color_index=colorIndex2Color(qian_color);
            paint.setColor(color_index);
            drawTexttype3(canvas, data, dw, dh, paint);
            if (font_i)
            {
                Rect oRect = ShowImage.getWordWidthOblique(data,subUrl2.getFontSizeIndex());
                dw = dw + oRect.width()+oRect.left + subUrl2.getFontSpace();
            }
            else
            {
                // Non-Chinese, non-space characters advance by their own ink extent. Chinese
                // characters and whitespace advance by rect2, which is the reference cell, or the
                // newline's own bounds right after a newline.
                if(!SuanSum.isGB2312(data))//不是简体中文
                {
                    if(content.substring(i, i + 1).trim().length()>0)//不是空格
                    {
                        Rect r = getWordWidthnew(content.substring(i, i + 1), subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);
                        dw = dw + r.width() + r.left + (subUrl2.getFontSpace());
                    }
                    else
                    {
                        dw = (dw + rect2.width() + rect2.left + (subUrl2.getFontSpace()));
                    }
                }
                else
                {
                    dw = (dw + rect2.width() + rect2.left + (subUrl2.getFontSpace()));
                }
            }
        }
        // Alignment applies only to the last page: 0 and 1 leave it at x 0, 2 centres it and 3
        // right-aligns it using max_dw, and a result that is not positive keeps 0. A 64-pixel zone
        // with max_dw 40 gives 12 for centre and 24 for right.
        int Gravity = main2.getInt("Gravity_EditTextTwo"+index,0);
        switch (Gravity)
        {
            case 0://靠左
                suanValue = 0;
                break;
            case 1:
                suanValue = 0;
                break;
            case 2:
                if((subUrl2.getWidth()-max_dw)/2>0)
                {
                    suanValue=(subUrl2.getWidth()-max_dw)/2;
                }
                break;
            case 3:
                if(subUrl2.getWidth()-max_dw>0)
                {
                    suanValue=subUrl2.getWidth()-max_dw;
                }
                break;
        }
        // The final page is cropped like the others, plus the alignment offset.
        int top_line = getTopBlankLineIndex(bmp);
        int bom_line = getBottomBlankLineIndex(bmp);
        canvas_show.drawBitmap(bmp, suanValue, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(bmp, suanValue, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);

        subtitleUrl.bmp.add(bmp_show);  //显示的数据
        subtitleUrl.bmpPreview.add(bmp2);   //预览的数据

        // canvas is reused to paint onto the full-screen preview; only the first page's preview
        // copy is shown, mapped one to one into the zone.
        canvas = new Canvas(screenUrl.previewBmp);


        Rect rect1 = new Rect();
        rect1.left = subUrl2.getZone_x();
        rect1.top = subUrl2.getZone_y();
        rect1.right = rect1.left + subUrl2.getWidth();
        rect1.bottom = rect1.top + subUrl2.getHeight();
        Bitmap preBmp = subtitleUrl.bmpPreview.get(0);
        mCanvas(preBmp);
        try
        {
            Rect rect2 =new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
            canvas.drawBitmap(preBmp, rect2, rect1, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Lays rotated glyphs out in zone-sized pages, flushing pages and aligning as the upright page
     * renderer does, but with the counters' roles swapped: dh is the position along a row and dw
     * the row's baseline y.
     */
    private void drawSubtitle_atOtherEffect2()
    {
        String content = subUrl2.getContent();
        int dw=0;
        int suanValue=0;
        int dddw_height;
        int dh = 0;

        if (content.equals("") || (subUrl2.getWidth() <= 0))
        {
            return;
        }
        for (int t = 0; t < subtitleUrl.bmp.size(); t++)
        {
            subtitleUrl.bmp.get(t).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        // Pitch is one reference glyph's ink height plus descent. Rows start one pitch down, and
        // dh moves on by one pitch plus font spacing before each character is drawn, so the first
        // glyph sits at pitch plus spacing.
        Rect rect_height = getWordWidthnew("李",subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);

        Bitmap bmp = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight()+54+54, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        Bitmap bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas_show = new Canvas(bmp_show);

        Bitmap bmp2;
        Canvas canvas2;
        bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        canvas2 = new Canvas(bmp2);

        dddw_height=rect_height.height() + rect_height.bottom;
        dw=dddw_height;

        int i=0;
        int max_dw=0;
        while (i < content.length())
        {
            String data = content.substring(i, i + 1);
            Rect rect2 = getWordWidthnew(data,subUrl2.getFontSizeIndex(),subUrl2.getSong(),mgr);

            // The first-character test compares glyph height plus the first row's y against the
            // zone width. Other characters wrap when their ink right edge beyond dh would pass the
            // width, and a row that pushes dw past the zone height flushes the page and restarts
            // at one pitch.
            if ((i == 0) && ((rect2.height() + dw) > subUrl2.getWidth()))
            {
                break;
            }
            else if ((rect2.width() + dh + rect2.left) > subUrl2.getWidth())
            {
                dw = dw + dddw_height + subUrl2.getHangSpace();
                if(dw > subUrl2.getHeight())
                {
                    int top_line = getTopBlankLineIndex(bmp);
                    int bom_line = getBottomBlankLineIndex(bmp);
                    canvas_show.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    canvas2.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bmp_show);
                    subtitleUrl.bmpPreview.add(bmp2);

                    bmp = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight()+54+54, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bmp);
                    bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas_show = new Canvas(bmp_show);
                    bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas2 = new Canvas(bmp2);
                    dw=dddw_height;
                }
                dh = 0;
            }
            dh=dh+dddw_height+subUrl2.getFontSpace();

            boolean font_b = main2.getBoolean("isBoldDTwo"+index+i,false);
            boolean font_u = main2.getBoolean("isUnderlineDTwo"+index+i,false);
            boolean font_i = main2.getBoolean("isObliqueDTwo"+index+i,false);
            int qian_color = main2.getInt("isQianBackGroundDTwo"+index+i,0);
            boolean isLine_back = "\n".equals(data);

            // Same widest-line tracking as the upright page renderer, taken from dh.
            if(!"\n".equals(data))
            {
                if(i==content.length()-1)
                {
                    if(dh>max_dw)
                    {
                        max_dw = dh + rect2.width() + rect2.left;
                    }
                    else
                    {
                        max_dw=max_dw+rect2.width();
                        max_dw=max_dw+rect2.left;
                    }
                }
                else
                {
                    if(dh>max_dw)
                    {
                        max_dw=dh;
                    }
                }
            }
            if(font_b)
            {
                paint.setFakeBoldText(true); //加粗
            }
            else
            {
                paint.setFakeBoldText(false); //加粗
            }
            if(font_u)
            {
                paint.setUnderlineText(true); //加下划线
            }
            else
            {
                paint.setUnderlineText(false); //加下划线
            }
            if(font_i)
            {
                paint.setTextSkewX(-0.5f); //倾斜
            }
            else
            {
                paint.setTextSkewX(0);
            }
            // Same 2/7 baseline raise as the rotated strip renderers, using ac_width from
            // drawSubtitle.
            int ac_diff=ac_width-rect2.width();
            // A newline is not drawn: it moves down one row, possibly closing the page, and
            // restarts dh at 0.
            if (isLine_back)
            {
                dw = dw + dddw_height + subUrl2.getHangSpace();
                // A page is closed only when it holds text and more text follows.
                if(dw > subUrl2.getHeight() && getBottomBlankLineIndex(bmp) < bmp.getHeight()
                        && content.substring(i + 1).trim().length() > 0)
                {
                    int top_line = getTopBlankLineIndex(bmp);
                    int bom_line = getBottomBlankLineIndex(bmp);
                    canvas_show.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    canvas2.drawBitmap(bmp, 0, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
                    subtitleUrl.bmp.add(bmp_show);
                    subtitleUrl.bmpPreview.add(bmp2);

                    bmp = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight()+54+54, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bmp);
                    bmp_show = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas_show = new Canvas(bmp_show);
                    bmp2 = Bitmap.createBitmap(subUrl2.getWidth(), subUrl2.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas2 = new Canvas(bmp2);
                    dw=dddw_height;
                }
                dh = 0;
            }
            else
            {
                paint.setColor(colorIndex2Color(qian_color));
                drawText(canvas, data, dh, dw-ac_diff*2/7, paint, -90);
            }

            i++;
        }

        // Same alignment rules as the upright page renderer, applied to the last page only.
        int Gravity=main2.getInt("Gravity_EditTextTwo"+index,0);
        switch (Gravity)
        {
            case 0://靠左
                suanValue = 0;
                break;
            case 1:
                suanValue = 0;
                break;
            case 2:
                if((subUrl2.getWidth()-max_dw)/2>0)
                {
                    suanValue=(subUrl2.getWidth()-max_dw)/2;
                }
                break;
            case 3://靠右
                if(subUrl2.getWidth()-max_dw>0)
                {
                    suanValue=subUrl2.getWidth()-max_dw;
                }
                break;
        }

        int top_line = getTopBlankLineIndex(bmp);
        int bom_line = getBottomBlankLineIndex(bmp);
        canvas_show.drawBitmap(bmp, suanValue, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);
        canvas2.drawBitmap(bmp, suanValue, 0 - top_line + ((subUrl2.getHeight() - bom_line + top_line) / 2)+subUrl2.getImg_style_adjustTop(), null);

        // The preview is painted straight from bmp2.
        subtitleUrl.bmp.add(bmp_show);  //显示的数据
        subtitleUrl.bmpPreview.add(bmp2);   //预览的数据
        // bmp2 here belongs to the last page, so with several pages the zone preview shows the
        // final one after its border call.
        Canvas canvasTemp2 = new Canvas(MyApp.screenUrl.previewBmp);


        Rect rect = new Rect();
        rect.left = subUrl2.getZone_x();
        rect.top = subUrl2.getZone_y();
        rect.right = rect.left + subUrl2.getWidth();
        rect.bottom = subUrl2.getHeight() + subUrl2.getZone_y();
        Bitmap preBmp = subtitleUrl.bmp.get(0);
        mCanvas(bmp2);
        try
        {
            Rect rect1 =new Rect(0,0,subUrl2.getWidth(),subUrl2.getHeight());
            canvasTemp2.drawBitmap(bmp2, rect1, rect, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
