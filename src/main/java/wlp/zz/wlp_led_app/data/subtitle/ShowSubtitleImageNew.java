/*
 * Renders one subtitle zone's text into bitmap frames for an LED screen layout and paints a
 * preview of it into a preview bitmap shared by every zone. drawSubtitle is the entry point: it
 * creates the shared preview bitmap if it is missing, then picks a renderer from the at-word flag
 * and the effect code. Most renderers recycle and replace the frames in subtitleUrl.bmp, fill
 * subtitleUrl.bmpPreview with matching copies, and copy a bordered preview frame into
 * screenUrl.previewBmp at the zone's position. The text renderers draw glyphs on an oversized
 * scratch bitmap, find its first and last inked rows, and copy the scratch into zone-height frames
 * shifted so the ink sits in the middle, plus the adjust-top offset. Afterwards drawSubtitle
 * writes the frame count, frame width and a byte length back into subUrl, and the constructor
 * resolves one typeface from subUrl's font name that every Paint shares.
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

import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
    字幕处理类，负责根据Url生成字幕位图
 */
public class ShowSubtitleImageNew {
    /**
     * Passed to getWordWidthnew and drawTexttype as their manager argument; glyphs take their font
     * from the typeface field.
     */
    private AssetManager mgr;
    /**
     * Set once by setTypeface from subUrl.getSong(). It stays null for a short name that matches
     * none of the known families, and a Paint given a null typeface falls back to the default
     * font.
     */
    private Typeface typeface = null;

    /**
     * Source of everything drawn: content, font, colour index, zone geometry, effect code and exit
     * code, and the target of the sizes drawSubtitle writes back.
     */
    private SubUrl subUrl;//基本属性
    /**
     * Taken from MyApp when the object is built; its previewBmp is the canvas every zone's preview
     * is painted into.
     */
    private ScreenUrl screenUrl;//屏体属性
    /**
     * Owns the output lists: bmp holds the frames that drawSubtitle measures, bmpPreview holds
     * copies that get a border for display. Renderers recycle the old bitmaps in bmp before
     * clearing it, so no other code should keep using a frame after a redraw.
     */
    private SubtitleUrl subtitleUrl = null;//生成的字幕位图

    /**
     * Preferences file "main", read only by AtLefthEffect through keys of the form "backKey" +
     * index + character position.
     */
    private SharedPreferences main2;
    private int index;//用于判断小标题返回坚持数     小标题序号

    /**
     * subUrl must be assigned before setTypeface runs, because setTypeface reads the font name
     * from it.
     */
    public ShowSubtitleImageNew(ImageView zone_view, SubUrl subUrl, SubtitleUrl mSubtitleUrl, AssetManager mgr, int index) {
        this.mgr = mgr;
        this.index = index;
        this.subUrl = subUrl;
        this.screenUrl = MyApp.screenUrl;
        this.subtitleUrl=mSubtitleUrl;
        setTypeface();
        main2 = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
    /**
     * 所有位图都预览用同一个Bitmap  然后根据 zone_x， zone_y， width， height 截图到subtitleUrl.bmp 刷新
     */
    public void drawSubtitle() {
        // Created lazily at full screen size and then reused, so every zone of the screen paints
        // its preview into the same bitmap.
        if(screenUrl.previewBmp==null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth,screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // Clearing drops the old bitmaps without recycling them.
        if(subUrl.getContent().equals("")) {
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
        }
        //生成字幕位图，返回Bitmap LIST（装着期望的帧数）
        if(subUrl.getAtWord()) {
            // The at-word renderers draw each glyph rotated by -90 degrees instead of upright.
            drawSubtitle_continueMoveLeftOrRightAT(); //小标题
        }else {
            drawSubtitle_continueMoveLeftOrRight();
        }
        // An empty list leaves count, size and ImgLen as they were. With empty content the list
        // is cleared before the effect methods run, so no frames from an earlier call are
        // measured below.
        if(subtitleUrl.bmp.size()==0)
        {
            return;
        }
        // Frame width is taken from the first frame only; the text renderers make every frame the
        // same width.
        subUrl.setImg_style_count(subtitleUrl.bmp.size());
        subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());

        //修改数据，在导出数据会用到 imglen && style_ImgSize
        if (subUrl.getImg_Style_effect() == 255) { // 横向左移
            // One frame row packed into whole bytes, times the frame height. Example: a 100 px
            // wide, 16 px tall frame gives (100+7)/8 = 13 bytes per row, 13 * 16 = 208.
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());// 一个移下来的屏的实际大小，唯一影响的是移屏的时间参数
        } else if (subUrl.getImg_Style_effect() == 252) { // 横向右移
            subUrl.setImg_style_ImgLen((subUrl.getImg_style_ImgSize() + 7) / 8 * subtitleUrl.bmp.get(0).getHeight());
        } else if (subUrl.getImg_Style_effect() == 250) { // 竖向上移
            // For the upward scroll the size becomes the tall frame's height, and the length
            // counts bytes across the zone width, including the zone_x % 8 lead-in, per row.
            // Example: zone_x 3, width 64, frame height 200 gives (3+64+7)/8 = 9 bytes, 9 * 200 =
            // 1800.
            subUrl.setImg_style_ImgSize(subtitleUrl.bmp.get(0).getHeight());
            subUrl.setImg_style_ImgLen((subUrl.getZone_x() % 8 + subUrl.getWidth() + 7) / 8 * subUrl.getImg_style_ImgSize());
        } else { // 非横向左移，根据区域x坐标与区域长度加上整理，来计算大小
            // The zone width is widened on both sides to byte boundaries before dividing by 8.
            // Example: zone_x 3, width 30 gives left pad 3, right pad 8 - 33 % 8 = 7, so
            // (3+7+30)/8 = 5 bytes; with height 16 the length is 80.
            subUrl.setImg_style_ImgLen(((subUrl.getZone_x()%8//当前字离左边模出来的除不去的余数 len
                    +((subUrl.getZone_x()+subUrl.getWidth())%8!=0?8-(subUrl.getZone_x()+subUrl.getWidth())%8:0)//当前字加上实际绘画字所占下来后离右边的模
                    +subUrl.getWidth())/8)//实际字幕的长度len  / 8
                    *subUrl.getHeight());//len/8*height  实际bit大小
        }

    }


    /**
     * 作用：创建 subtitleUrl.bmp
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        // 根据Style_effect 将会调用到不同的动画特效函数
        if (subUrl.getImg_Style_effect() == 255&&!subUrl.getContent().equals(""))// 横向左移
        {
            // Left and right scroll run only with non-empty content; with empty content these
            // codes fall through to drawSubtitle_OtherEffect2, which also does nothing for empty
            // content.
            getEffectLeft();
        } else if (subUrl.getImg_Style_effect() == 252&&!subUrl.getContent().equals(""))// 横向右移
        {
            getEffectRight();
        } else if (subUrl.getImg_Style_effect() ==250)// 上移特惠
        {
            // Code 250 reaches getEffectUp even with empty content; that method then leaves the
            // frame lists as they are.
            getEffectUp();
        } else // 其他特效实现
        {
            // Every other code, including any unknown code, gets page-by-page layout with no
            // scrolling strip.
            drawSubtitle_OtherEffect2();
        }
    }
    /**
     * 小标题
     */
    private void drawSubtitle_continueMoveLeftOrRightAT() {
        // 根据Style_effect 将会调用到不同的动画特效函数
        if (subUrl.getImg_Style_effect() == 255&&!subUrl.getContent().equals(""))// 横向左移
        {
            // Unlike getEffectLeft, this path reads per-character line-break flags from
            // preferences.
            AtLefthEffect();
        } else if (subUrl.getImg_Style_effect() == 252&&!subUrl.getContent().equals(""))// 横向右移
        {
            getEffectRightAt();
        } else if (subUrl.getImg_Style_effect() == 250&&!subUrl.getContent().equals(""))// 竖向（旋转）上移
        {
            // The at-word upward effect uses the same upright renderer as the plain one; no
            // rotation is applied.
            getEffectUp();
        } else // 其他特效实现
        {
            // The fallback still rotates each glyph, laying out rows along the zone's width.
            drawSubtitle_atOtherEffect2();
        }
    }
    /**
     * 获取字符串的Rect
     * @param content
     * @param font_size
     * @param song
     * @param manager
     * @return
     */
    public Rect getWordWidthnew(String content, int font_size, String song, AssetManager manager) {
        //设置画笔
        Rect r1 = new Rect();
        // Uses a fresh Paint set up the same way as drawTexttype (shared typeface, font_size as
        // the pixel text size, fake bold from subUrl), so measured bounds match what is drawn.
        // Both sides of the font-name length test set the same values.
        Paint mPaint = new Paint();
        mPaint.setTextSize(font_size);
        mPaint.setColor(Color.RED);
        if (song.length() > 20) {

            mPaint.setTypeface(typeface);
            if (subUrl.getBold()) {
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setFakeBoldText(false);
            }
        } else {
            mPaint.setTypeface(typeface);
            if (subUrl.getBold()) {
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setFakeBoldText(false);
            }
        }
        // Bounds are relative to a baseline at y = 0: top is negative for ink above it and bottom
        // is the descent below it. Example: top -12, bottom 3 gives height() 15, and height() +
        // bottom, used elsewhere as a full line height, is 18.
        mPaint.getTextBounds( content, 0, content.length(),r1);
        return r1;
    }
    /**
     * 获取bitmap第一行非透明行的位置
     * @param bmp
     * @return
     */
    public static int getTopBlankLineIndex(Bitmap bmp) {
        // Reads every pixel in row-major order; the first non-zero ARGB value's index divided by
        // the width is its row. Example: width 10 with the first ink at index 57 gives row 5. A
        // fully transparent bitmap returns 0.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int top = 0;

        int[] pix = new int[w * h];
        bmp.getPixels(pix, 0, w,0,0, w, h);

        for (int i = 0; i < h * w; i++) {
            if (pix[i] != 0) {
                top = i / w;
                break;
            }
        }
        return top;
    }
    /**
     * 获取bitmap最后一行非透明行的位置
     * @param
     * @return
     */
    public static int getBottomBlankLineIndex(Bitmap bmp) {
        // Scans backwards from the last pixel and returns the row just past the last inked one, so
        // the bound is exclusive. Example: width 10 with the last ink at index 57 gives 6. A fully
        // transparent bitmap returns the full height.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int bottom = h;

        int[] pix = new int[w * h];
        bmp.getPixels(pix, 0, w,0, 0, w, h);

        for (int i = h * w - 1; i >= 0; i--) {
            if (pix[i] != 0) {
                bottom = (i / w + 1);
                break;
            }
        }
        return bottom;
    }
    /**
     * 获取指定颜色的col值
     * @param
     * @return
     */
    private int colorIndex2Color() {
        // Indices 0 to 6 pick fixed RGB values; any other index keeps the white default.
        int color = Color.rgb(255, 255, 255);
        switch (subUrl.getColorIndex()) {
            case 0:
                color = Color.rgb(255, 0, 0);// 红色
                break;
            case 1:
                color = Color.rgb(0, 255, 0);// 绿色
                break;
            case 2:
                color = Color.rgb(255, 255, 0);// 黄色
                break;
            case 3:
                color = Color.rgb(0, 255, 255);// 青色
                break;
            case 4:
                color = Color.rgb(0, 0, 255);// 蓝色
                break;
            case 5:
                color = Color.rgb(255, 0, 255);// 紫色
                break;
            case 6:
                color = Color.rgb(255, 255, 255);// 白色
                break;
        }
        return color;
    }
    /**
     * 绘字
     * @param canvas 画布
     * @param content 内容
     * @param x 坐标
     * @param y 坐标
     * @param color 颜色
     * @param font_size 字体大小
     * @param song 字体名字
     * @param manager
     */
    public void drawTexttype(Canvas canvas, String content, int x, int y, int color, int font_size, String song, AssetManager manager) {
        // y is the text baseline, not the top of the glyph. The Paint matches getWordWidthnew, so
        // a position derived from its bounds places the ink as measured.
        Paint mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setTextSize(font_size);
        if (song.length() > 20) {
            mPaint.setTypeface(typeface);
            if (subUrl.getBold()) {
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setFakeBoldText(false);
            }
        } else {
            mPaint.setTypeface(typeface);
            if (subUrl.getBold()) {
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setFakeBoldText(false);
            }
        }
        canvas.drawText(content, x, y, mPaint);
    }
    // 横向左移小标题
    private int getAtContinueMoveLeftLen() {
        // Returns the length of the rotated strip. Every character adds the whole string's
        // height() + bottom + 2, whatever its own size. Example: 4 characters with height 15 and
        // bottom 3 give 4 * 20 = 80. As a side effect it recycles and clears bmp but not
        // bmpPreview, and it returns 0 for empty content or a non-positive zone width.
        String content = subUrl.getContent();
        Rect r = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int len = 0;
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int j = 0;
            // Already recycled bitmaps are skipped, because recycle is called only on live ones.
            for (j = 0; j < subtitleUrl.bmp.size(); j++) {
                if (!subtitleUrl.bmp.get(j).isRecycled()) subtitleUrl.bmp.get(j).recycle();
            }
            subtitleUrl.bmp.clear();
            for (int i = 0; i < content.length(); i++) {
                getWordWidthnew(content.substring(i, i + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                // 每个字按整串文字的高度累加
                len += (r.height() + r.bottom) + 2;
            }
            return len;
        }
        return 0;
    }
    // 非左移其他特效 都是在这里引入的 目前 特惠 多行（单屏）等实现在这里面
    private void drawSubtitle_OtherEffect2() {
        // Lays characters out left to right. In single-line mode each zone-width page of
        // characters becomes its own frame. In multiline mode characters wrap to new lines, and a
        // new frame starts only once the baseline passes the zone height.
        int start_x = 0;
        int y = 0;
        boolean is_multiline = subUrl.getMultiLine();
        String content = subUrl.getContent();
        Rect r = new Rect();
        // For empty content or a zero width, the frame lists are left as they are.
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int j = 0;
            for (j = 0; j < subtitleUrl.bmp.size(); j++) {
                // A failure on one bitmap is printed and skipped, so the rest are still recycled
                // and the list is still cleared.
                try {
                    subtitleUrl.bmp.get(j).recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();
            // The zone height is the layout box for one line.
            int drawFontSize = subUrl.getHeight();// 每一个字都画出来的layout的大小
            r = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            // 针对7*7字体进行，上下定位问题
            if(is_multiline) {
                // In multiline mode the first baseline sits one full line height (height() +
                // bottom) below the top, so the first line's descenders fit above the next line.
                y = r.height() + r.bottom;
            }else {
                y = (drawFontSize - r.height())/2;
            }
            // 一个layout
            Bitmap b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);
            // 画布
            Canvas canvas = new Canvas(b);
            // 一个layout
            Bitmap b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            // 为下面进行copy做准备
            Canvas canvas1 = new Canvas(b1);
            // b1 and b2 receive the same shifted copy of the scratch; b1 goes to bmp and b2 to
            // bmpPreview, and only a preview copy later gets a border.
            Bitmap b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(b2);
            // 恢复到原始
            start_x = 0;
            // Line pitch is this plus 2 px. Example: height 15 and bottom 3 give 18, so the
            // baselines fall at 18, 38, 58 and so on.
            int single_word_height = r.height() + r.bottom;
            for (int i = 0; i < content.length(); i++) {
                // 取出每一个单字
                String single_word = content.substring(i, i + 1);
                // 获得单字的长度

                Rect r3 = getWordWidthnew(single_word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                // If the first character is wider than the zone, nothing is drawn, but the code
                // after the loop still adds one blank frame.
                if(i == 0) { // 第一个字始终画得进来
                    if (start_x + r3.width() + r3.left > subUrl.getWidth()) {
                        break;
                    }
                }
                // A character that does not fit moves to a new line before it is drawn, so it
                // always starts at x 0 of the next line.
                if(is_multiline) {
                    if (start_x + r3.width() + r3.left > subUrl.getWidth()) {
                        y = y + single_word_height + 2;
                        start_x = 0;
                        // The frame is flushed only once the new baseline is past the zone height.
                        // Example: zone height 32 with pitch 20 moves the baseline from 18 to 38,
                        // so each frame holds one line, and the wrapped character starts the next
                        // frame at baseline 18.
                        if(y > subUrl.getHeight()) {
                            int CutPosition = getTopBlankLineIndex(b);// 切断的位置
                            int CutPosition2 = getBottomBlankLineIndex(b);
                            // The shift centres the ink band vertically. Example: zone height 32,
                            // first ink row 10, row past the last ink 26: (32 - 26 + 10)/2 - 10 =
                            // -2, so ink rows 10 to 25 land on rows 8 to 23.
                            canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                            canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                            subtitleUrl.bmp.add(b1);
                            subtitleUrl.bmpPreview.add(b2);
                            b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);// 一个layout
                            canvas = new Canvas(b);// 画布
                            b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                            canvas1 = new Canvas(b1);// 画布
                            b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                            canvas2 = new Canvas(b2);// 画布
                            y = single_word_height;
                        }
                    }
                }else {
                    // In single-line mode an overflowing character closes the current frame, and
                    // the character is drawn at the left of a fresh scratch bitmap.
                    if (start_x + r3.width() + r3.left > subUrl.getWidth()) {
                        int CutPosition = getTopBlankLineIndex(b);// 切断的位置
                        int CutPosition2 = getBottomBlankLineIndex(b);
                        canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                        canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                        subtitleUrl.bmp.add(b1);
                        subtitleUrl.bmpPreview.add(b2);

                        b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);// 一个layout
                        canvas = new Canvas(b);// 画布
                        b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                        canvas1 = new Canvas(b1);// 画布
                        b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                        canvas2 = new Canvas(b2);// 画布
                        // 恢复到原始
                        start_x = 0;
                    }
                    // Each page uses the text height as its baseline, so the whole ascent sits
                    // inside the scratch before the ink is centred.
                    y = r.height();
                }

                drawTexttype(canvas, single_word, start_x, y, colorIndex2Color(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                // 定位到下一个字开始的地方
                start_x = start_x + r3.width() + r3.left + 1;
            }
            // The last partly filled page is flushed here, so even a one-character string yields
            // one frame.
            int CutPosition = getTopBlankLineIndex(b);// 切断的位置
            int CutPosition2 =getBottomBlankLineIndex(b);

            canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
            canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
            subtitleUrl.bmp.add(b1);
            subtitleUrl.bmpPreview.add(b2);
            // The first preview frame, bordered, is copied 1:1 into the screen preview at the
            // zone's rectangle; later frames are not shown in the preview.
            Canvas canvas3 = new Canvas(screenUrl.previewBmp);
            Rect src = new Rect();
            Rect dst = new Rect();
            src.left = 0;
            src.top = 0;
            src.right = subUrl.getWidth();
            src.bottom = subUrl.getHeight();
            dst.left = subUrl.getZone_x();
            dst.top = subUrl.getZone_y();
            dst.right = dst.left + subUrl.getWidth();
            dst.bottom = dst.top + subUrl.getHeight();
            Bitmap temp = subtitleUrl.bmpPreview.get(0);// 位图
            mCanvas(temp);
            // A drawing failure here is printed, and the frames already added stay in place.
            try {
                canvas3.drawBitmap(temp, src, dst, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // 小标题其他特效
    private void drawSubtitle_atOtherEffect2() {
        // The at-word fallback lays out like drawSubtitle_OtherEffect2, but each glyph is drawn
        // rotated -90 degrees about (start_x, start_x). y therefore advances along the zone's
        // width, and start_x sets how far down the row sits.
        int start_x = 0;
        int y = 0;
        boolean is_multiline = subUrl.getMultiLine();
        String content = subUrl.getContent();
        Rect r = new Rect();
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int j = 0;
            for (j = 0; j < subtitleUrl.bmp.size(); j++) {
                // Unlike the other renderers, this loop recycles without checking whether a bitmap
                // is already recycled.
                subtitleUrl.bmp.get(j).recycle();
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            subUrl.getWidth();
            subUrl.getHeight();
            r = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // 一个layout
            Bitmap b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(b);// 画布
            // 一个layout
            Bitmap b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(b1);// 画布
            // 一个layout
            Bitmap b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);
            // for copy
            Canvas canvas2 = new Canvas(b2);
            int xD;

            // Row width and row height both come from the whole string's height() + bottom, so
            // every row has the same pitch whatever characters it holds.
            int single_word_width = r.height() + r.bottom;
            int single_word_height_original = r.height() + r.bottom;
            int single_word_height = r.height() + r.bottom;
            // 横向起点从单字高度开始
            start_x = single_word_height;
            // 判断单双字节
            String str = "[\u4e00-\u9fa5]";// 大括号内的两个字符为 汉字的 unicode 编码 的起至，详情见 ASCLL 表(中文)
            Pattern reg = Pattern.compile(str);
            for (int i = 0; i < content.length(); i++) {

                // 取出每一个单字
                String single_word = content.substring(i, i + 1);

                // "字"必须存在的系统的字体文件里面
                Rect r3 = getWordWidthnew(single_word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

                if(i == 0) { // 第一个字始终画得进来
                    // The first-character check compares the glyph's height plus descent against
                    // the zone width, because glyph height runs along the width once rotated.
                    if (y + r3.height() + r3.bottom > subUrl.getWidth()) {
                        break;
                    }
                }


                // Turned by -90 about (start_x, start_x), y runs along the zone's width and start_x
                // is the bottom of the row, so a full row moves start_x down and y back to 0.
                if(is_multiline)
                {
                    if (y + single_word_height + 2 + r3.bottom > subUrl.getWidth()) {
                        y = 0;
                        start_x = start_x + single_word_width + 2;
                        // A frame is flushed only when the row origin passes the zone height; the
                        // next frame starts again one row down with y at 0.
                        if(start_x > subUrl.getHeight()) {
                            int CutPosition = getTopBlankLineIndex(b);// 切断的位置
                            int CutPosition2 = getBottomBlankLineIndex(b);

                            canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                            canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                            subtitleUrl.bmp.add(b1);
                            subtitleUrl.bmpPreview.add(b2);

                            b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);// 一个layout
                            canvas = new Canvas(b);// 画布

                            b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                            canvas1 = new Canvas(b1);// 画布

                            b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                            canvas2 = new Canvas(b2);// 画布
                            start_x = single_word_width;
                            y = 0;
                        }
                    }
                } else {
                    // In single-line mode a full row closes the frame, and the next frame starts
                    // with the row origin and baseline reset.
                    if (y + single_word_height + 2 + r3.bottom > subUrl.getWidth()) {

                        int CutPosition = getTopBlankLineIndex(b);// 切断的位置
                        int CutPosition2 = getBottomBlankLineIndex(b);
                        canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition
                                + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                        canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition
                                + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
                        subtitleUrl.bmp.add(b1);
                        subtitleUrl.bmpPreview.add(b2);

                        b = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);// 一个layout
                        canvas = new Canvas(b);// 画布

                        b1 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                        canvas1 = new Canvas(b1);// 画布

                        b2 = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
                        // for copy
                        canvas2 = new Canvas(b2);
                        start_x = single_word_height;
                        y = r.height();
                    }
                    // In single-line mode the first glyph starts from y = height(), so after the
                    // advance below its baseline is height() + full height + 2. Example: height
                    // 15, bottom 3 gives 35, while multiline starts at 0 + 20 = 20.
                    if (i == 0) {
                        y = r.height();
                    }
                }

                // 旋转对应的 左右
                xD = (single_word_height_original - (r3.height() + r3.bottom)) / 2;

                int ActualHeight = r3.bottom;

                // 先旋转
                canvas.rotate(-90, start_x, start_x);

                // 换竖排以后每个字的y的起点也得跟着变化
                y += r.height() + r.bottom + 2;

                // 旋转对应的 左右居中对齐
                if (reg.matcher(single_word).matches()) {
                    // Characters in the CJK range are drawn at start_x; any other character is
                    // shifted by half the difference between the row height and its width.
                    drawTexttype(canvas, single_word, start_x, y, colorIndex2Color(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                } else {
                    // Characters outside that range are shifted by half the gap between the row
                    // height and their width, which once rotated moves them along the row's
                    // height.
                    drawTexttype(canvas, single_word, start_x + (single_word_height - r3.width()) / 2, y, colorIndex2Color(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                }

                // 再回正
                canvas.rotate(90, start_x, start_x);
            }

            int CutPosition = getTopBlankLineIndex(b);// 切断的位置
            int CutPosition2 = getBottomBlankLineIndex(b);
            // yTemp is the same centring shift that is written out in full for b2 below.
            int yTemp = (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop();

            canvas1.drawBitmap(b, 0, yTemp, null);// 目的在于多行居中，调节行间距可以使用
            canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
            subtitleUrl.bmp.add(b1);
            subtitleUrl.bmpPreview.add(b2);

            // 小标题预览
            Canvas canvas3 = new Canvas(MyApp.screenUrl.previewBmp);
            Rect src = new Rect();
            Rect dst = new Rect();
            src.left = 0;
            src.top = 0;
            src.right = subUrl.getWidth();
            src.bottom = subUrl.getHeight();
            dst.left = subUrl.getZone_x();
            // The preview is placed at the zone's position.
            dst.top = subUrl.getZone_y();
            dst.right = dst.left + subUrl.getWidth();
            dst.bottom = dst.top + subUrl.getHeight();
            Bitmap temp = subtitleUrl.bmp.get(0);


            // At this point b2 is the last preview frame, so this effect previews the final page,
            // while drawSubtitle_OtherEffect2 previews the first.
            mCanvas(b2);
            try {
                canvas3.drawBitmap(b2, src, dst, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A name longer than 20 characters is treated as a font file path. SANS, SERIF and MONOSPACE
     * map to system families, and an empty name gets monospace; any other short name leaves the
     * typeface unchanged.
     */
    public void setTypeface() {
        String file_name = subUrl.getSong();
        if (file_name.length() > 20) {
            // Typeface.createFromFile loads the font from that path on the device file system.
            typeface = Typeface.createFromFile(file_name);
        } else {
            if (file_name.equals("SANS")) // 字体
            {
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

            }
            if (file_name.equals("SERIF")) // 字体
            {
                typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);

            }
            if (file_name.equals("MONOSPACE")) // 字体
            {
                typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);

            }
            if (file_name.equals("") || file_name == null) // 字体为空
            {
                typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            }
        }
    }
    /**
     * Builds one wide frame holding the whole string on one line, with blank padding after the
     * text so the scroll can run off before repeating.
     */
    private void getEffectLeft() {
        int exit = 0;
        exit = subUrl.getImg_style_exit(); // img_style_exit 屏幕之外还需要扩展多少的意思
        // Exit codes 0 to 3 give padding of the full width, 3/4, 1/2 and 1/4 of it, and any other
        // code gives none. Example: width 64 gives 64, 48, 32, 16. Integer division truncates
        // first: width 30 with code 1 gives 30/4*3 = 21.
        switch (exit) {
            case 0:
                // 0,即全屏移出
                exit = subUrl.getWidth();
                break;
            case 1:
                // 1,即1/4屏幕移出
                exit = subUrl.getWidth()/4 *3;
                break;
            case 2:
                // 2,即半屏移出
                exit = subUrl.getWidth()/2;
                break;
            case 3:
                // 3,即3/4屏幕移出
                exit = subUrl.getWidth()/4;
                break;
            default:
                exit = 0;
                break;
        }
        Rect r = new Rect();
        r = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int width = r.width() + 10;
        int height = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height();
        // Frame width is the padding plus the text width plus a 10 px margin.
        width = exit + width;
        int start_x = exit;
        // 一个layout
        Bitmap b = Bitmap.createBitmap(width, subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);
        int font_size = subUrl.getFontSizeIndex();
        String song = subUrl.getSong();
        Canvas canvas = new Canvas(b);// 画布
        // Drawing at x 0 puts the text first and leaves the padding after it. With the baseline at
        // the text height the ink starts at row bottom; for top -12, bottom 3 that is rows 3 to
        // 17.
        drawTexttype(canvas, subUrl.getContent(), 0, height, colorIndex2Color(), font_size, song, mgr);
        int CutPosition = getTopBlankLineIndex(b);// 切断的位置
        int CutPosition2 = getBottomBlankLineIndex(b);
        // 一个layout
        Bitmap b1 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(b1);// 画布
        canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用



        // 一个layout
        Bitmap b2 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(b2);// 画布
        canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
        // The scratch is recycled only after both copies are made, since they read from it.
        b.recycle();
        int j = 0;
        // Old frames are recycled only after the new ones exist, so a failure while building
        // leaves the previous frames in place.
        for (j = 0; j < subtitleUrl.bmp.size(); j++) {
            subtitleUrl.bmp.get(j).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();

        subtitleUrl.bmp.add(b1);
        subtitleUrl.bmpPreview.add(b2);

        // 更新预览图
        mCanvas(b2);
        // The preview shows the frame's leftmost zone-width slice, which is where the text starts.
        Canvas canvas3 = new Canvas(screenUrl.previewBmp);
        Rect src = new Rect();
        Rect dst = new Rect();
        src.left = 0;
        src.top = 0;
        src.right = subUrl.getWidth();
        src.bottom = subUrl.getHeight();
        dst.left = subUrl.getZone_x();
        dst.top = subUrl.getZone_y();
        dst.right = dst.left + subUrl.getWidth();
        dst.bottom = dst.top + subUrl.getHeight();
        canvas3.drawBitmap(b2, src, dst, null);

    }

    /**
     * Builds the at-word strip for the leftward effect: characters are drawn one by one, each
     * rotated about its own draw point. A preference flag can start a new row part-way through the
     * string.
     */
    private void AtLefthEffect() {
        // A zero length leaves the frames unchanged. The call has already emptied bmp, but
        // bmpPreview is not touched.
        int atContinueMoveLeftLen = getAtContinueMoveLeftLen();// 获得小标题文字竖排后的宽度
        if (atContinueMoveLeftLen == 0) {
            return;
        }

        int exit = 0;
        exit = subUrl.getImg_style_exit(); // img_style_exit 屏幕之外还需要扩展多少的意思
        switch (exit) {
            case 0: // 0,即全屏移出
                exit = subUrl.getWidth();
                break;
            case 1: // 1,即1/4屏幕移出
                exit = subUrl.getWidth()/4 *3;
                break;
            case 2: // 2,即半屏移出
                exit = subUrl.getWidth()/2;
                break;
            case 3: // 3,即3/4屏幕移出
                exit = subUrl.getWidth()/4;
                break;
            default:
                exit = 0;
                break;
        }
        // The exit padding follows the table in getEffectLeft and adds blank space after the
        // glyphs.
        atContinueMoveLeftLen = atContinueMoveLeftLen + exit;
        String content = subUrl.getContent();
        Rect r = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

        // 一个layout
        Bitmap b = Bitmap.createBitmap(atContinueMoveLeftLen, r.height() + r.bottom+108, Bitmap.Config.ARGB_8888);
        // 画布
        Canvas canvas = new Canvas(b);

        // The first glyph starts one text height in from the left and 10 px down.
        int start_x = r.height();
        int y = 10;
        int single_word_height = r.height();
        // A single Paint serves the whole loop, set up like drawTexttype's, instead of building
        // one per character.
        Paint mPaint = new Paint();
        // This Paint uses colorIndex2Color, the chosen font and the bold flag.
        mPaint.setColor(colorIndex2Color());
        mPaint.setTypeface(typeface);
        mPaint.setFakeBoldText(subUrl.getBold());
        mPaint.setTextSize(subUrl.getFontSizeIndex());

        for (int i = 0; i < content.length(); i++) {

            String single_word = content.substring(i, i + 1);
            // 必须存在的系统的字体文件里面
            Rect r3 = getWordWidthnew(single_word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // When the flag for this zone index and character position is set, y drops one text
            // height plus 3 px and x restarts at the glyph's own width, which begins a new row.
            // Example: index 2, position 5 reads "backKey25".
            if (main2.getBoolean("backKey"+index+i, false)) {//根据index判断那个小标题起作用
                y = y + single_word_height + 3;
                start_x = r3.width();
            }

            // 重要的一点，旋转为负90度
            drawText(canvas, (single_word), start_x, y, mPaint, -90);
            // The next glyph starts after this one's width plus 2 px.
            start_x = start_x + r3.width() + 2;

        }

        // 导出位图后，以下需要再次将对应的位图拉至标准的长度
        // 一个layout
        Bitmap b1 = Bitmap.createBitmap(atContinueMoveLeftLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        // 一个layout
        Bitmap b2 = Bitmap.createBitmap(atContinueMoveLeftLen, subUrl.getHeight(), Bitmap.Config.ARGB_8888);

        // 画布
        Canvas canvas1 = new Canvas(b1);
        Canvas canvas2 = new Canvas(b2);

        // Unlike the other renderers, the ink is not centred here; the scratch is copied from the
        // top, moved only by adjust-top.
        canvas1.drawBitmap(b, 0, subUrl.getImg_style_adjustTop() + 0, null);// 目的在于多行居中，调节行间距可以使用
        canvas2.drawBitmap(b, 0, subUrl.getImg_style_adjustTop() + 0, null);// 目的在于多行居中，调节行间距可以使用

        // Only bmp receives a frame; b2 is used for the preview alone, so bmpPreview is left as it
        // was.
        subtitleUrl.bmp.add(b1);

        // 更新预览图
        Canvas canvas3 = new Canvas(screenUrl.previewBmp);
        mCanvas(b2);
        // The preview shows the leftmost zone-sized slice of the strip.
        canvas3.drawBitmap(b2, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(),
                subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);

        b.recycle();// 释放打印出字体的大图

    }

    /** 画文字 */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, float rotateAngle) {
        // 按角度旋转画布
        if (rotateAngle != 0) {
            // Rotating about the draw point keeps the text's start fixed while turning its
            // direction.
            canvas.rotate(rotateAngle, x, y);
        }
        canvas.drawText(text, x, y, paint);
        // 旋转回原角度
        if (rotateAngle != 0) {
            // Undoing the rotation leaves the canvas matrix as it was, so callers can draw more
            // glyphs on the same canvas.
            canvas.rotate(-rotateAngle, x, y);
        }
    }
    /**
     * The mirror of getEffectLeft: the same padding table and frame size, but the text is drawn
     * after the padding.
     */
    private void getEffectRight() {
        int exit = 0;
        exit = subUrl.getImg_style_exit(); // img_style_exit 屏幕之外还需要扩展多少的意思
        switch (exit) {
            case 0:
                // 0,即全屏移出
                exit = subUrl.getWidth();
                break;
            case 1:
                // 1,即1/4屏幕移出
                exit = subUrl.getWidth()/4 *3;
                break;
            case 2:
                // 2,即半屏移出
                exit = subUrl.getWidth()/2;
                break;
            case 3:
                // 3,即3/4屏幕移出
                exit = subUrl.getWidth()/4;
                break;
            default:
                exit = 0;
                break;
        }
        Rect r = new Rect();
        r = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int width = r.width() + 10;
        int height = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height();
        width = exit + width;
        int start_x = exit;

        // 一个layout
        Bitmap b = Bitmap.createBitmap(width, subUrl.getHeight()+108, Bitmap.Config.ARGB_8888);
        int font_size = subUrl.getFontSizeIndex();
        String song = subUrl.getSong();
        Canvas canvas = new Canvas(b);// 画布
        // Drawing at x = exit puts the blank padding before the text.
        drawTexttype(canvas, subUrl.getContent(), start_x, height, colorIndex2Color(), font_size, song, mgr);
        int CutPosition = getTopBlankLineIndex(b);// 切断的位置
        int CutPosition2 = getBottomBlankLineIndex(b);

        // 一个layout
        Bitmap b1 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(b1);// 画布
        canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用

        // 一个layout
        Bitmap b2 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(b2);// 画布
        canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用

        int j = 0;
        for (j = 0; j < subtitleUrl.bmp.size(); j++) {
            // Only live bitmaps are recycled, which avoids recycling a frame twice.
            if (subtitleUrl.bmp.get(j).isRecycled() == false) subtitleUrl.bmp.get(j).recycle();
        }
        subtitleUrl.bmp.clear();
        subtitleUrl.bmpPreview.clear();
        subtitleUrl.bmp.add(b1);
        subtitleUrl.bmpPreview.add(b2);

        // 更新预览图
        mCanvas(b2);
        Canvas canvas3 = new Canvas(screenUrl.previewBmp);
        // The preview source starts at x = exit, so it shows the start of the text rather than
        // blank padding. Example: exit 64 with width 64 copies columns 64 to 128.
        canvas3.drawBitmap(b2, new Rect(exit, 0, subUrl.getWidth() + exit, subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(),
                subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        b.recycle();

    }

    /**
     * The at-word renderer for the rightward effect: glyphs are rotated like
     * drawSubtitle_atOtherEffect2 but placed along one strip after the exit padding.
     */
    private void getEffectRightAt() {
        int atContinueMoveLeftLen = getAtContinueMoveLeftLen();// 获得小标题文字竖排后的宽度
        if(atContinueMoveLeftLen == 0) {
            return;
        }

        int exit = 0;
        exit = subUrl.getImg_style_exit(); // img_style_exit 屏幕之外还需要扩展多少的意思
        switch (exit) {
            case 0:
                // 0,即全屏移出
                exit = subUrl.getWidth();
                break;
            case 1:
                // 1,即1/4屏幕移出
                exit = subUrl.getWidth()/4 *3;
                break;
            case 2:
                // 2,即半屏移出
                exit = subUrl.getWidth()/2;
                break;
            case 3:
                // 3,即3/4屏幕移出
                exit = subUrl.getWidth()/4;
                break;
            default:
                exit = 0;
                break;
        }
        // Strip width is the rotated text length plus the padding from the same exit table.
        int width = atContinueMoveLeftLen + exit;

        String content = subUrl.getContent();
        int start_x = 0;
        int y = 0;
        Rect r = new Rect();
        r = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        // 一个layout
        Bitmap b = Bitmap.createBitmap(width, r.height() + r.bottom, Bitmap.Config.ARGB_8888);
        // 画布
        Canvas canvas = new Canvas(b);

        int font_size = subUrl.getFontSizeIndex();
        // With the pivot at (start_x, start_x), a glyph drawn at (start_x, y) lands at screen (y,
        // start_x), so y sets the horizontal position. Example: height 15, exit 64 puts the first
        // glyph at x 79 with baseline row 15.
        start_x = r.height();
        y = r.height() + exit;
        int xD;

        int single_word_height = r.height() + r.bottom;

        // 判断单双字节
        String str = "[\u4e00-\u9fa5]";// 大括号内的两个字符为 汉字的 unicode 编码 的起至，详情见 ASCLL 表(中文)
        Pattern reg = Pattern.compile(str);
        for (int i = 0; i < content.length(); i++) {

            // 取出每一个单字
            String single_word = content.substring(i, i + 1);

            // "字"必须存在的系统的字体文件里面
            Rect r3 = getWordWidthnew(single_word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            // 旋转对应的 左右
            xD = (single_word_height - (r3.height() + r3.bottom)) / 2;// 防止 ”,“ 漂移过多方案

            int ActualHeight = r3.bottom;

            // 先旋转
            canvas.rotate(-90, start_x, start_x);

            // 旋转对应的 左右居中对齐
            if (reg.matcher(single_word).matches()) {
                drawTexttype(canvas, single_word, start_x, y, colorIndex2Color(), font_size, subUrl.getSong(), mgr);
            } else {

                // Other characters are offset by half of (start_x minus their width). After
                // rotation this moves them vertically, not horizontally.
                drawTexttype(canvas, single_word, start_x + (start_x - r3.width()) / 2, y, colorIndex2Color(), font_size, subUrl.getSong(), mgr);
            }

            // 再回正
            canvas.rotate(90, start_x, start_x);

            // Each glyph moves one full line height plus 2 px along the strip, matching the
            // per-character step in getAtContinueMoveLeftLen.
            y = y + r.height() + r.bottom + 2;
        }

        int CutPosition = getTopBlankLineIndex(b);// 切断的位置
        int CutPosition2 = getBottomBlankLineIndex(b);

        Bitmap b1 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
        Bitmap b2 = Bitmap.createBitmap(width, subUrl.getHeight(), Bitmap.Config.ARGB_8888);// 一个layout
        Canvas canvas1;
        canvas1 = new Canvas(b1);// 画布

        Canvas canvas2;
        canvas2 = new Canvas(b2);// 画布
        // 抗锯齿
        Paint mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setFilterBitmap(true);
        mPaint2.setDither(true);
        // The scratch is only one line high, so centring places that single row of ink in the
        // middle of the zone height, plus adjust-top.
        canvas1.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
        canvas2.drawBitmap(b, 0, (subUrl.getHeight() - CutPosition2 + CutPosition) / 2 - CutPosition + subUrl.getImg_style_adjustTop(), null);// 目的在于多行居中，调节行间距可以使用
        // Only bmp gets the frame, so bmpPreview keeps whatever it held before this call.
        subtitleUrl.bmp.add(b1);
        // 更新预览图
        mCanvas(b2);
        Canvas canvas3 = new Canvas(screenUrl.previewBmp);

        // Like getEffectRight, the preview starts past the padding at x = exit.
        canvas3.drawBitmap(b2, new Rect(exit, 0, subUrl.getWidth() + exit, subUrl.getHeight()), new Rect(subUrl.getZone_x(), subUrl.getZone_y(),
                subUrl.getZone_x() + subUrl.getWidth(), subUrl.getZone_y() + subUrl.getHeight()), null);
        b.recycle();// 释放打印出字体的大图
    }

    /**
     * Draws the whole string upright, wrapped to the zone width, into one tall frame for an upward
     * scroll; extra rows below the text come from the exit code.
     */
    private void getEffectUp() {
        int exit = 0;
        int backHeight = 0;
        int start_height = 0;
        exit = subUrl.getImg_style_exit(); // img_style_exit 屏幕之外还需要扩展多少的意思

        // Codes 0 to 4 split the zone height between start_height (rows added below the text) and
        // backHeight. Example: height 32 gives 32/0, 24/8, 16/16, 8/24, 0/32; any other code gives
        // 0/0.
        switch (exit) {
            case 0:
                // 0,即全屏移出
                start_height = subUrl.getHeight();
                backHeight = 0;
                break;
            case 1:
                // 1,即1/4屏幕移出
                start_height = (subUrl.getHeight()/4)*3;
                backHeight = (subUrl.getHeight()/4);
                break;
            case 2:
                // 2,即半屏移出
                start_height = (subUrl.getHeight()/2);
                backHeight = (subUrl.getHeight()/2);
                break;
            case 3:
                // 3,即3/4屏幕移出
                start_height = (subUrl.getHeight()/4);
                backHeight = (subUrl.getHeight()/4)*3;
                break;
            case 4:
                start_height = 0;
                backHeight = subUrl.getHeight();
                break;
            default:
                start_height = 0;
                backHeight = 0;
                break;
        }
        // The line count is the text width divided by the zone width, rounded up, times the line
        // pitch. Example: text width 150, zone width 64 gives 3 lines; text height 15 plus 2 gives
        // 51 rows.
        int atContinueMoveLeftLen = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).width();
        int height = getWordWidthnew(subUrl.getContent(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr).height() + 2;

        // 按区域宽度计算所需的行数
        int heightTemp = subUrl.getWidth() > 0 ? (atContinueMoveLeftLen / subUrl.getWidth()) : 0;
        if (subUrl.getWidth() > 0 && (atContinueMoveLeftLen % subUrl.getWidth()) != 0) {
            heightTemp = ( heightTemp + 1);
        } else {
            heightTemp = ( heightTemp);
        }
        heightTemp *= height;
        // It is also raised to where the drawing loop below ends.
        heightTemp = Math.max(heightTemp, getUpTextBottom());


        // 字符串高（竖排）小于屏高
        if (heightTemp < subUrl.getHeight()) {
            heightTemp = subUrl.getHeight();
        }


        int start_x = 0;
        int y = 0;

        String content = subUrl.getContent();
        // The frame is sized before this check, but nothing is created or replaced when there is
        // no content or width.
        if (!content.equals("") && subUrl.getWidth() > 0) {
            int j = 0;
            for (j = 0; j < subtitleUrl.bmp.size(); j++) {
                try {
                    if (subtitleUrl.bmp.get(j).isRecycled() == false) subtitleUrl.bmp.get(j).recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            subtitleUrl.bmp.clear();
            subtitleUrl.bmpPreview.clear();

            Rect r = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);

            y = r.height();

            // 一个layout
            int mHeight = heightTemp + start_height;
            // The frame is the zone width wide and the text height plus start_height tall, with
            // the extra rows below the text.
            int mWidth = subUrl.getWidth();
            Bitmap b = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);

            // 画布
            Canvas canvas = new Canvas(b);

            // 一个layout
            Bitmap b1 = Bitmap.createBitmap(subUrl.getWidth(), mHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(b1);// 画布

            // 恢复到原始
            start_x = 0;

            int single_word_height = r.height();

            for (int i = 0; i < content.length(); i++) {

                // 取出每一个单字
                String single_word = content.substring(i, i + 1);

                // "字"必须存在的系统的字体文件里面
                Rect r3 = getWordWidthnew(single_word, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);


                // A first character wider than the zone stops layout, and the two blank bitmaps
                // are still added below.
                if (i == 0) { // 第一个字始终画得进来
                    if (start_x + r3.width() + r3.left > subUrl.getWidth()) {
                        break;
                    }
                }

                // Wrapping and advancing here have no 1 px gap, unlike drawSubtitle_OtherEffect2.
                // getUpTextBottom repeats these rules, so a change to one must be copied to the
                // other.
                if (start_x + r3.width() + r3.left > subUrl.getWidth()) {
                    start_x = 0;
                    y = y + single_word_height + 2;

                }

                // 平移后的位置
                drawTexttype(canvas, single_word, start_x, y, colorIndex2Color(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                drawTexttype(canvas1, single_word, start_x, y, colorIndex2Color(), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
                // 定位到下一个字开始的地方
                start_x = start_x + r3.width() + r3.left;
            }


            // bmp gets the frame drawn by b's canvas and bmpPreview gets b1, which is then
            // bordered.
            subtitleUrl.bmp.add(b);
            subtitleUrl.bmpPreview.add(b1);

            Rect dst = new Rect();
            dst.left = subUrl.getZone_x();
            dst.top = subUrl.getZone_y();
            dst.right =dst. left + subUrl.getWidth();
            // The destination height is backHeight plus start_height, while the source is the zone
            // height. Example: zone height 30 with code 1 gives 21 + 7 = 28, so the 30 source rows
            // are scaled into 28.
            dst.bottom = dst.top + (backHeight) + start_height;
            Bitmap temp = subtitleUrl.bmpPreview.get(0);// 位图

            Canvas canvas2 = new Canvas(screenUrl.previewBmp);

            mCanvas(temp);
            try {
                canvas2.drawBitmap(temp, new Rect(0, 0, subUrl.getWidth(), subUrl.getHeight()), dst, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The last baseline getEffectUp draws on plus the text's descent, by the same wrap and advance
     * rules as its drawing loop.
     */
    private int getUpTextBottom() {
        // Runs the same wrap and advance rules as getEffectUp's loop without drawing. Example:
        // line height 15, descent 3 and three lines give 15 + 17 + 17 + 3 = 52.
        String content = subUrl.getContent();
        Rect all = getWordWidthnew(content, subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
        int x = 0, y = all.height();
        for (int pos = 0; pos < content.length(); pos++) {
            Rect step = getWordWidthnew(content.substring(pos, pos + 1), subUrl.getFontSizeIndex(), subUrl.getSong(), mgr);
            if (x + step.width() + step.left > subUrl.getWidth()) {
                // This mirrors the drawing loop stopping when the first character is wider than
                // the zone.
                if (pos == 0)
                    break;
                y += all.height() + 2;
                x = 0;
            }
            x += step.width() + step.left;
        }
        // Adding the descent keeps the last line's descenders inside the frame.
        return y + all.bottom;
    }

    //设置矩形边界
    private void mCanvas(Bitmap bitmap) {
        // SuanSum.setBitmapBorder draws through a new Canvas on the bitmap, so whatever it draws
        // lands in the bitmap's own pixels; the renderers apply it to a preview copy.
        SuanSum.setBitmapBorder(new Canvas(bitmap));
    }

}
