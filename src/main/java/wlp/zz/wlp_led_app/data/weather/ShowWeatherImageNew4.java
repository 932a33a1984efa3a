/*
 * Renders one display area's text, as set in a WeatherURL4, into bitmaps that go into the
 * WeatherUrl's bmp list, with matching copies in bmpPreview, and paints the first copy into the
 * shared screen preview. drawSubtitle is the entry point: it picks a horizontal or a rotated (AT)
 * renderer from the effect code, then writes the resulting image size back into the WeatherURL4.
 * Most renderers draw glyphs onto a scratch bitmap, find its first and last inked rows, and copy
 * that band vertically centred into area-height bitmaps. All measuring and drawing goes through
 * the one Paint chosen by setTypeface, and each call sets its size, colour and bold again.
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

import wlp.zz.wlp_led_app.sql4.db4.WeatherURL4;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * 天气时间公式显示时的屏显
 */
public class ShowWeatherImageNew4 {
    private int index;
    /**
     * Handed on to each measuring and drawing call.
     */
    private AssetManager mgr;
    private Typeface typeface = null;
    /**
     * Chosen once by setTypeface and then changed by every getWordWidthnew and drawTexttype call,
     * so its size and bold state are whatever the last call left.
     */
    private Paint paint;
    /**
     * Area settings read by every renderer: content, font size, colour, bold, multi-line flag,
     * zone position and size, effect code, exit mode and vertical adjustment; drawSubtitle also
     * writes the image statistics back here.
     */
    private WeatherURL4 weaURL;
    /**
     * Taken from MyApp when the object is built; its previewBmp is the whole-screen canvas that
     * each renderer paints its area into.
     */
    private ScreenUrl screenUrl;
    /**
     * Output holder: each renderer refills bmp with the images and bmpPreview with parallel
     * copies, which are the ones that receive the border.
     */
    private WeatherUrl weatherUrl;

    /**
     * weaURL must be assigned before setTypeface runs, because the font family comes from it.
     */
    public ShowWeatherImageNew4(ImageView show, WeatherURL4 weaURL, WeatherUrl weatherUrl, AssetManager mgr, int index) {
        this.mgr = mgr;
        this.index = index;
        this.weaURL = weaURL;
        this.screenUrl = MyApp.screenUrl;
        this.weatherUrl = weatherUrl;
        setTypeface();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 绘制字幕
     */

    public void drawSubtitle() {
        // Creates the screen-sized preview bitmap lazily on the first call; later areas then paint
        // into the same bitmap, so the preview builds up area by area.
        if (screenUrl.previewBmp == null) {
            screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }

        // The AT flag chooses the rotated (vertical glyph) renderers; either path replaces
        // weatherUrl.bmp before the size statistics below are computed.
        if(weaURL.getAtWord()){
            drawSubtitle_continueMoveLeftOrRightAT();
        }else{
            drawSubtitle_continueMoveLeftOrRight();
        }
        // A renderer that returned early (empty content or zero width) can leave bmp empty; the
        // statistics are then left unchanged.
        if(weatherUrl.bmp.size() == 0){return;}
        //图片风格相关
        weaURL.setImg_style_count(weatherUrl.bmp.size());
        // The image size starts as the width of the first rendered bitmap; only effect 250
        // replaces it with the height below.
        weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
        // For effects 255 and 252 the length is the first bitmap's width rounded up to whole
        // groups of 8 columns, times its height; e.g. width 100 gives (100 + 7) / 8 = 13 groups,
        // and height 16 gives 208.
        if (weaURL.getImg_Style_effect() == 255) {//大小
            int x = weaURL.getImg_style_ImgSize() + 7;
            weaURL.setImg_style_ImgLen((x / 8) * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 252) {//大小
            int x = weaURL.getImg_style_ImgSize() + 7;
            weaURL.setImg_style_ImgLen((x / 8) * weatherUrl.bmp.get(0).getHeight());
        } else if (weaURL.getImg_Style_effect() == 250) {//大小
            // For effect 250 the count of 8-column groups also includes the zone's offset inside
            // its group; e.g. zone_x 13, width 64 gives (5 + 64 + 7) / 8 = 9 groups, times the
            // first bitmap's height.
            weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
            int x = (weaURL.getZone_x() % 8 + weaURL.getWidth() + 7);
            weaURL.setImg_style_ImgLen((x / 8) * weaURL.getImg_style_ImgSize());
        } else {
            // Counts the columns from the 8-aligned boundary left of zone_x to the 8-aligned
            // boundary right of its end. Example: zone_x 13, width 64: the lead is 13 % 8 = 5, the
            // end 77 leaves 77 % 8 = 5 so 3 columns are added, giving 8 + 64 = 72 columns.
            int lineLen = weaURL.getZone_x() % 8;
            int len = weaURL.getZone_x() + weaURL.getWidth();
            if ((len % 8) != 0) {
                lineLen = lineLen + (8 - len % 8);
            }
            lineLen += weaURL.getWidth();
            // Continuing the example, 72 / 8 = 9 groups times the area height.
            weaURL.setImg_style_ImgLen((lineLen / 8) * weaURL.getHeight());
        }
    }

    /**
     * 队列和动态部分
     */
    private void drawSubtitle_continueMoveLeftOrRight() {
        // Effects 255 and 252 build a single long strip for scrolling and need text to measure;
        // effect 250 builds a tall page, and any other code falls through to the paged layout.
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeft();
        } else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRight();
        } else if (weaURL.getImg_Style_effect() == 250) {
            getEffectUp();
        } else {
            drawSubtitle_OtherEffect2();//特效显示
        }
    }


    private void drawSubtitle_continueMoveLeftOrRightAT() {
        // Rotated counterpart of the dispatch above; here effect 250 also requires content, and
        // the fallback is the rotated paged layout.
        if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {
            getEffectLeftAt();
        } else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {
            getEffectRightAt();
        } else if (weaURL.getImg_Style_effect() == 250 && !weaURL.getContent().equals("")) {
            getEffectUp();
        } else {
            drawSubtitle_atOtherEffect2();//特效显示,点阵的时候用的，左右移动默认直接显示为屏宽
        }
    }
    /**
     * 获取文本的长宽，返回矩形类 Rect
     *
     * @param str
     * @param size
     * @param family
     * @return
     */
    public Rect getWordWidthnew(String str, int size, String family, AssetManager mgr) {
        // Measurement uses the shared paint with the area's bold setting, so it matches what
        // drawTexttype later draws; the family and mgr arguments are not read, because the
        // typeface is already on the paint.
        paint.setTextSize(size);
        paint.setColor(Color.RED);
        Rect rect = new Rect();
        //判断是否需要选择加粗
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);  //设置是否为fakeBold.
        } else {
            paint.setFakeBoldText(false);
        }
        // The bounds are relative to the baseline: top is negative above it and bottom is positive
        // below it. Callers often use height() + bottom as a line pitch; e.g. top -14, bottom 4
        // gives 18 + 4 = 22.
        paint.getTextBounds(str, 0, str.length(), rect);  //得到text绘制范围
        return rect;
    }

    /**
     * 获取位图空行位置
     *
     * @param btMap
     * @return 上面空行索引
     */
    public static int getTopBlankLineIndex(Bitmap btMap) {
        // Scans pixels row-major and returns the row of the first non-zero pixel; e.g. width 10
        // with the first ink at index 53 returns row 5. A bitmap with no ink returns 0.
        int topBlankIndex = 0;
        int[] pixels = new int[btMap.getWidth() * btMap.getHeight()];
        btMap.getPixels(pixels, 0, btMap.getWidth(), 0, 0, btMap.getWidth(), btMap.getHeight());
        for (int i = 0; i < btMap.getHeight() * btMap.getWidth(); i++) {
            if (pixels[i] != 0) {
                topBlankIndex = i / btMap.getWidth();
                break;
            }
        }
        return topBlankIndex;

    }

    /**
     * 获取位图空行位置
     *
     * @param btMap
     * @return 下面空行索引
     */
    public static int getBottomBlankLineIndex(Bitmap btMap) {
        // Scans backwards and returns one past the row of the last non-zero pixel, so the result
        // is an exclusive bottom; e.g. width 10 with the last ink at index 287 returns 29. A
        // bitmap with no ink returns its full height.
        int bottomBlankIndex = btMap.getHeight();
        int[] pixels = new int[btMap.getWidth() * btMap.getHeight()];
        btMap.getPixels(pixels, 0, btMap.getWidth(), 0, 0, btMap.getWidth(), btMap.getHeight());
        for (int i = btMap.getHeight() * btMap.getWidth() - 1; i >= 0; i--) {
            if (pixels[i] != 0) {
                bottomBlankIndex = i / btMap.getWidth() + 1;
                break;
            }
        }
        return bottomBlankIndex;
    }


    /**
     * 颜色参数转换--》转换成实际显示的颜色值
     *
     * @return
     */
    private int colorIndex2Color() {
        int mColorResult;
        // Maps the stored colour index 0 to 6 onto red, green, yellow, cyan, blue, magenta and
        // white; any other index falls back to white.
        switch (weaURL.getColorIndex()) {
            case 0:    // 红
                mColorResult = Color.rgb(255, 0, 0);
                break;
            case 1:    //绿
                mColorResult = Color.rgb(0, 255, 0);
                break;
            case 2:    // 黄
                mColorResult = Color.rgb(255, 255, 0);
                break;
            case 3:    // 青
                mColorResult = Color.rgb(0, 255, 255);
                break;
            case 4:    //蓝
                mColorResult = Color.rgb(0, 0, 255);
                break;
            case 5:    //紫
                mColorResult = Color.rgb(255, 0, 255);
                break;
            case 6:    //白
                mColorResult = Color.rgb(255, 255, 255);
                break;
            default:    //白
                mColorResult = Color.rgb(255, 255, 255);
                break;
        }
        return mColorResult;
    }

    /**
     * 绘制文本
     *
     * @param str
     * @param x
     * @param y
     * @param color
     * @param size
     * @param family
     */
    public void drawTexttype(Canvas canvas, String str, int x, int y, int color,
                             int size, String family, AssetManager mgr) {
        // Sets colour, size and bold on the shared paint before each draw, so a glyph never
        // inherits the red colour that getWordWidthnew leaves behind.
        paint.setColor(color);
        paint.setTextSize(size);

        //判断是否需要选择加粗
        if (weaURL.getBold()) {
            paint.setFakeBoldText(true);  //设置是否为fakeBold.
        } else {
            paint.setFakeBoldText(false);
        }
        // Canvas.drawText treats y as the baseline, so callers pass the baseline and not the top
        // of the glyph.
        canvas.drawText(str, x, y, paint);
    }


    /**
     * AT指令文本预览使用
     * @return
     */

    private int getAtContinueMoveLeftLen(){

        // Returns the length of a rotated strip: one pitch of whole-text height plus bottom plus 2
        // per character. E.g. 5 characters with height 18 and bottom 4 give 5 × 24 = 120. It
        // returns 0 for empty content or non-positive width, which the AT scroll methods treat as
        // nothing to draw.
        String text = weaURL.getContent();
        Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        if (text.equals("") || weaURL.getWidth() <= 0) {
            return 0;
        }
        //清空List,回收对象
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            if (!weatherUrl.bmp.get(i).isRecycled()) {
                weatherUrl.bmp.get(i).recycle();
            }
        }
        // The bitmaps are recycled before the list is emptied, so callers can only add new images
        // to bmp after this call.
        weatherUrl.bmp.clear();
        int len = 0;
            // The loop length equals the character count; the per-character measurement is not
            // used in the sum.
            for (int i = 0; i < text.length(); i++) {
                String str = text.substring(i, i + 1);
                getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // 每个字按整段文本的高度计算
                len += (rect.height() + rect.bottom + 2);
            }
        return len;
    }

    /**
     * 特效显示--》主要是动态和队列的部分
     */
    private void drawSubtitle_OtherEffect2() {
        // Lays out characters left to right and splits them into area-sized pages. Each page is
        // drawn on a scratch bitmap, trimmed to its inked rows, centred into a bmp image and a
        // bmpPreview copy, and then replaced by fresh bitmaps. The first preview page, with a
        // border, is painted into the screen preview.
        boolean is_mulHang = weaURL.getMultiLine();
        String text = weaURL.getContent();
        if (text.equals("") || weaURL.getWidth() <= 0) {
            return;
        }
        //清空List,回收对象
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            try {
                weatherUrl.bmp.get(i).isRecycled();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        int text_y = weaURL.getHeight();
        Rect rect = getWordWidthnew(text, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int len = 0;
        // In multi-line mode len is the baseline of the current line, starting one line pitch from
        // the top.
        if (is_mulHang) {//从头开始
            len = rect.height() + rect.bottom;
        } else {
            len = (text_y - rect.height()) / 2;
        }
        /**生成bitmap**/
            Bitmap mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
            Canvas mCanvas_temp = new Canvas(mbtmap);
            // Three bitmaps per page: the 108-row-taller scratch that glyphs are drawn on, the bmp
            // image and the preview copy. Both final images are area-sized and get the same
            // centred content.
            Bitmap _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(_bitmap);
            Bitmap somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas preButtmopCanvas = new Canvas(somebitmap);
            int text_x = 0;
            // Line pitch from the whole text's bounds; every wrapped line moves the baseline down
            // by this plus 2.
            int len1 =  rect.height() + rect.bottom;
            for (int i = 0; i < text.length(); i++) {
                String str = text.substring(i, i + 1);
                Rect rect1 = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // If even the first character is wider than the area, nothing is drawn, and the
                // final flush below still adds one blank page.
                if (i == 0 && (rect1.width() + text_x + rect1.left) > weaURL.getWidth()) {
                    break;
                }
                //判断是否需要空间
                if (is_mulHang) {//开启换行功能
                    // Wraps when the next glyph's right edge would pass the area width; e.g. width
                    // 64, text_x 58 and a glyph 8 wide starting at left 0 wraps, because 66 > 64.
                    if ((rect1.width() + text_x + rect1.left) > weaURL.getWidth()) {//进行转行操作
                        text_x = 0;
                        len = len + len1 + 2;
                        // When the new baseline passes the area height, the filled scratch is
                        // flushed as a page and the next page starts again at one line pitch.
                        if ((len) > weaURL.getHeight()) {//转屏显示
                            len = len1;
                            int top = getTopBlankLineIndex(mbtmap);
                            int buttom = getBottomBlankLineIndex(mbtmap);
                            // The offset puts the inked band [top, bottom) at the vertical centre,
                            // plus the adjustment. E.g. area height 32 with ink in rows 5 to 21
                            // gives -5 + (32 - 16) / 2 = 3, so the ink starts at row 8.
                            mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                            preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                            // Pages are appended in reading order, and bmp and bmpPreview stay the
                            // same length, index for index.
                            weatherUrl.bmp.add(_bitmap);
                            weatherUrl.bmpPreview.add(somebitmap);
                            mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                            mCanvas_temp = new Canvas(mbtmap);
                            _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(_bitmap);
                            somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            preButtmopCanvas = new Canvas(somebitmap);
                        }
                    }
                } else {
                    // In single-line mode every overflow starts a new page, so each page holds one
                    // line.
                    if ((rect1.width() + text_x + rect1.left) > weaURL.getWidth()) {//进行转屏显示
                        text_x = 0;
                        int top = getTopBlankLineIndex(mbtmap);
                        int buttom = getBottomBlankLineIndex(mbtmap);
                        mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                        preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                        weatherUrl.bmp.add(_bitmap);
                        weatherUrl.bmpPreview.add(somebitmap);
                        mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                        mCanvas_temp = new Canvas(mbtmap);
                        _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                        mCanvas = new Canvas(_bitmap);
                        somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                        preButtmopCanvas = new Canvas(somebitmap);
                    }
                    // The baseline is the text height, so the glyphs sit near the top of the
                    // scratch and the blank-row trim does the actual vertical centring.
                    len = rect.height();
                }
                drawTexttype(mCanvas_temp, str, text_x, len, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // Advances by the glyph's width and left bearing plus a 1-pixel gap.
                text_x += (rect1.width() + rect1.left + 1);
            }

            // Flushes the last, partly filled page; it runs even when no glyph was drawn, so bmp
            // always ends with at least one entry here.
            int top = getTopBlankLineIndex(mbtmap);
            int buttom = getBottomBlankLineIndex(mbtmap);
            mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
            preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
            weatherUrl.bmp.add(_bitmap);
            weatherUrl.bmpPreview.add(somebitmap);
            //组合预览图片
            Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
            // The destination is the area's zone on the screen, the same size as the source, so
            // the page is copied without scaling.
            Rect rect_pre = new Rect();
            rect_pre.left = weaURL.getZone_x();
            rect_pre.top = weaURL.getZone_y();
            rect_pre.right = rect_pre.left + weaURL.getWidth();
            rect_pre.bottom = rect_pre.top + weaURL.getHeight();
            // The border goes onto the bmpPreview copy only, so the bmp images stay free of it.
            Bitmap mbmp = weatherUrl.bmpPreview.get(0);
            //添加边框
            mCanvas(mbmp);
            // Drawing errors are printed and ignored, leaving the preview without this area.
            try {
                previewCanvas.drawBitmap(mbmp, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect_pre, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * AT指令（点阵的限制）
     */
    private void drawSubtitle_atOtherEffect2() {
        // Rotated layout: each character is drawn turned by -90 degrees, so a text column runs
        // along the area's width and successive columns step through its height. Pages are
        // flushed, centred and stored as in the horizontal layout, and the page still held in
        // somebitmap, with a border, goes into the screen preview.
        boolean is_mulHang = weaURL.getMultiLine();
        String text = weaURL.getContent();
        if (text.equals("") || weaURL.getWidth() <= 0) {
            return;
        }
        //清空List,回收对象
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            weatherUrl.bmp.get(i).isRecycled();
        }
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        // Whole-text bounds give the fixed column pitch and the per-character advance, so every
        // character takes the same space whatever its own size.
        Rect rect = getWordWidthnew(text, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            /**生成bitmap**/
            Bitmap mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
            Canvas mCanvas_temp = new Canvas(mbtmap);
            Bitmap _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(_bitmap);
            Bitmap somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas preButtmopCanvas = new Canvas(somebitmap);
            // Column thickness: height plus bottom of the whole text, e.g. 18 + 4 = 22.
            int lineLen = rect.height() + rect.bottom;
            // text_x2 is the pivot and x position of the current column; it starts one thickness
            // in so the rotated first column stays on the bitmap.
            int text_x2 = rect.height() + rect.bottom;//列位置
            int offsetY = 2;//行间距
            // Matches one CJK unified ideograph; these are drawn as they are, while other
            // characters are centred within the column thickness.
            String regEx = "[\u4e00-\u9fa5]";
            Pattern pat = Pattern.compile(regEx);
            int text_y2 = 0;
            for (int i = 0; i < text.length(); i++) {
                String str = text.substring(i, i + 1);
                Rect rect1 = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                // If the first character's rotated extent is already longer than the area width,
                // layout stops, and the final flush adds one blank page.
                if (i == 0 && (rect1.height() + text_y2 + rect1.bottom) > weaURL.getWidth()) {
                    break;
                }
                //判断是否需要转行转屏
                if (is_mulHang) {//开启换行功能
                    // The column is full once the next advance would pass the area width; e.g.
                    // width 64, text_y2 48, thickness 22 and gap 2 overflow at 72.
                    if ((text_y2 + lineLen + offsetY + rect1.bottom) > weaURL.getWidth()) {//进行转行操作
                        text_x2 = text_x2 + lineLen + offsetY;
                        text_y2 = 0;
                        // A new column that passes the area height ends the page; the next page's
                        // first column restarts at one thickness.
                        if (text_x2 > weaURL.getHeight()) {//转屏显示
                            int top = getTopBlankLineIndex(mbtmap);
                            int buttom = getBottomBlankLineIndex(mbtmap);
                            mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                            preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                            weatherUrl.bmp.add(_bitmap);
                            weatherUrl.bmpPreview.add(somebitmap);
                            mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                            mCanvas_temp = new Canvas(mbtmap);
                            _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(_bitmap);
                            somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                            preButtmopCanvas = new Canvas(somebitmap);
                            text_x2 = lineLen;
                        }
                    }
                } else {
                    // Without multi-line, a full column ends the page at once and the next page's
                    // column starts again at position 0.
                    if ((text_y2 + lineLen + offsetY + rect1.bottom) > weaURL.getWidth()) {//进行转屏显示
                        int top = getTopBlankLineIndex(mbtmap);
                        int buttom = getBottomBlankLineIndex(mbtmap);
                        mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                        preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
                        weatherUrl.bmp.add(_bitmap);
                        weatherUrl.bmpPreview.add(somebitmap);
                        mbtmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Bitmap.Config.ARGB_8888);
                        mCanvas_temp = new Canvas(mbtmap);
                        _bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                        mCanvas = new Canvas(_bitmap);
                        somebitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Bitmap.Config.ARGB_8888);
                        preButtmopCanvas = new Canvas(somebitmap);
                        text_y2 = 0;
                    }
                }
                int textx = ((rect.height() + rect.bottom) - (rect1.height() + rect1.bottom)) / 2;
                int gaodu = rect1.height();
                int temp = rect1.bottom;
                //旋转(-90)
                mCanvas_temp.rotate(-90, text_x2, text_x2);
                // The position along the column advances before drawing, so it serves as the
                // baseline of the current character in the rotated frame.
                text_y2 = text_y2 + rect.height() + rect.bottom + 2;

                // Ideographs start at the column origin; other characters are shifted by half the
                // difference between column thickness and their own width.
                Matcher matcher = pat.matcher(str);
                boolean flg = matcher.matches();
                if (flg) {
                    drawTexttype(mCanvas_temp, str, text_x2, text_y2, colorIndex2Color(),
                            weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                } else {
                    //汉字不居中，字母、数字居中
                    drawTexttype(mCanvas_temp, str, text_x2 + (lineLen - rect1.width()) / 2, text_y2, colorIndex2Color(),
                            weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
                }
                //回退-90
                mCanvas_temp.rotate(90, text_x2, text_x2);
            }
        // Flushes the last page with the same trim and centring as the page breaks above.
        int top = getTopBlankLineIndex(mbtmap);
        int buttom = getBottomBlankLineIndex(mbtmap);
        mCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        preButtmopCanvas.drawBitmap(mbtmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        weatherUrl.bmp.add(_bitmap);
        weatherUrl.bmpPreview.add(somebitmap);
        //组合预览图片
        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        // The zone rectangle on the screen preview, the same size as the source window, so no
        // scaling happens.
        Rect rect_pre = new Rect();
        rect_pre.left = weaURL.getZone_x();
        rect_pre.top = weaURL.getZone_y();
        rect_pre.right = rect_pre.left + weaURL.getWidth();
        rect_pre.bottom = weaURL.getZone_y() + weaURL.getHeight();
        Bitmap mbmp = weatherUrl.bmp.get(0);
        //添加边框
        mCanvas(somebitmap);
        // Failures are printed and ignored, leaving the preview without this area.
        try {
            previewCanvas.drawBitmap(somebitmap, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect_pre, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择字体及其风格
     */
    public void setTypeface() {
        // SANS, SERIF and MONOSPACE each get a new Paint with that system typeface; any other name
        // uses the shared MyApp.mPaint, so the size, colour and bold set later by this class are
        // also set on that shared object.
        String family = weaURL.getSong();
        if (family.equals("SANS")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);  //Typeface.NORMAL：常规字体
            paint.setTypeface(typeface);
        } else if (family.equals("SERIF")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);  //Typeface.NORMAL：常规字体
            paint.setTypeface(typeface);
        } else if (family.equals("MONOSPACE")) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {
            paint = MyApp.mPaint;
        }
        // An empty family name is replaced by a new monospace Paint.
        if(family.equals("")||family==null){
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            paint.setTypeface(typeface);
        }

    }



    /**
     * 效果--》向左
     */
    private void getEffectLeft() {
        // Builds one wide strip for the left scroll: the text at x 0 followed by blank space that
        // sets how far the text travels. Exit modes 0 to 3 give a full, three-quarter, half or
        // quarter area width; other values add none. E.g. width 64 with mode 1 adds 48.
        int left_len_temp = 0;//停留点
        int exit = weaURL.getImg_style_exit();
        if (exit == 0) {
            left_len_temp = weaURL.getWidth();
        } else if (exit == 1) {
            left_len_temp = weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            left_len_temp = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            left_len_temp = weaURL.getWidth() / 4;
        }

        String str = weaURL.getContent();
        Rect rect11 = getWordWidthnew(str,
                weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int left_las = 10;
        // A 10-pixel margin follows the text; e.g. text 100 wide with the 48 above makes a strip
        // 158 wide.
        int text_width_temp = rect11.width() + left_las;
        int text_width = text_width_temp + left_len_temp;
        int text_height = rect11.height();
        // The scratch is 108 rows taller than the area; the inked rows found in it are later
        // centred in the area height.
        Bitmap btmap = Bitmap.createBitmap(text_width, weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(btmap);
        // The baseline is the text height, so the ascent starts near row 0 of the scratch.
        drawTexttype(mCanvas, weaURL.getContent(), 0, text_height, colorIndex2Color(),
                weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int top = getTopBlankLineIndex(btmap);
        int buttom = getBottomBlankLineIndex(btmap);
        Bitmap preBtmap = Bitmap.createBitmap(text_width, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preBtmap);
        // The same centring offset is drawn into the bmp strip and into the preview copy.
        canvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);


        Bitmap someBtMap = Bitmap.createBitmap(text_width, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas prCanvas = new Canvas(someBtMap);
        prCanvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        // The scratch is recycled only after both copies have been drawn from it.
        btmap.recycle();
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            weatherUrl.bmp.get(i).isRecycled();
        }
        // Each list ends up holding just this one strip.
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmp.add(preBtmap);
        weatherUrl.bmpPreview.add(someBtMap);
        // Only the preview copy gets the border; the stored strip does not.
        mCanvas(someBtMap);
        Canvas mCanvas1 = new Canvas(screenUrl.previewBmp);
        // Copies the strip's first area width, the start of the text, into the zone on the screen
        // preview.
        mCanvas1.drawBitmap(someBtMap, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
                        weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()),
                null);
    }

    /**
     * AT指令，向左
     */
    private void getEffectLeftAt() {
        // A zero length means empty content or non-positive width. The helper has already recycled
        // and cleared bmp, which is why this method only adds to it; bmpPreview is replaced below.
        int atContinueMoveLeftLen = getAtContinueMoveLeftLen();
        if (atContinueMoveLeftLen == 0) {
            return;
        }
        int left_len_temp = 0;
        int exit = weaURL.getImg_style_exit();
        if (exit == 0) {
            left_len_temp = weaURL.getWidth();
        } else if (exit == 1) {
            left_len_temp = weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            left_len_temp = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            left_len_temp = weaURL.getWidth() / 4;
        }
        // Strip length is the per-character pitch sum plus the exit gap; e.g. 120 plus a half
        // width of 32 for a 64-wide area gives 152.
        int left_len = atContinueMoveLeftLen + left_len_temp;// 向左
        String text = weaURL.getContent();
        Rect rect = getWordWidthnew(text, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        /**生成bitmap**/
        Bitmap btmap = Bitmap.createBitmap(left_len, rect.height() + rect.bottom,
                Bitmap.Config.ARGB_8888);
        // The scratch is one column thick (height plus bottom of the whole text) and as long as
        // the strip.
        Canvas mCanvas = new Canvas(btmap);
        // x stays fixed at the text height for every character; only y advances along the strip.
        int text_x_temp = rect.height();//竖排的X坐标
        int text_y_temp = rect.height();//竖排的Y坐标
        String regEx = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        // Each character is rotated -90 degrees about its current position before drawing, and the
        // canvas is turned back by 90 degrees afterwards.
        for (int i = 0; i < text.length(); i++) {
            String str = text.substring(i, i + 1);
            Rect rect1 = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int gaodu = rect1.height();
            //旋转(-90)
            mCanvas.rotate(-90, text_x_temp, text_y_temp);
            Matcher matcher = pat.matcher(str);
            boolean flg = matcher.matches();
            if (flg) {
                drawTexttype(mCanvas, str, text_x_temp, text_y_temp, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            } else {
                //汉字不居中，字母、数字居中
                drawTexttype(mCanvas, str, text_x_temp + (text_x_temp - rect1.width()) / 2, text_y_temp, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            // Each character advances the same whole-text pitch plus 2, matching the length that
            // getAtContinueMoveLeftLen computed.
            text_y_temp = text_y_temp + rect.height() + rect.bottom + 2;
            //回退-90
            mCanvas.rotate(90, text_x_temp, text_y_temp);
        }

        // The column's inked rows are centred into area-height copies of the same strip length.
        int top = getTopBlankLineIndex(btmap);
        int buttom = getBottomBlankLineIndex(btmap);
        Bitmap _bitmap = Bitmap.createBitmap(left_len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap someBitmap = Bitmap.createBitmap(left_len, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas _mCanvas = new Canvas(_bitmap);
        Canvas someMcas = new Canvas(someBitmap);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setFilterBitmap(true);
        p.setDither(true);
        _mCanvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        someMcas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        // bmp was already emptied by getAtContinueMoveLeftLen, so after this add it holds only
        // this strip; bmpPreview is replaced here.
        weatherUrl.bmp.add(_bitmap);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(someBitmap);

        Canvas mCanvas1 = new Canvas(screenUrl.previewBmp);
        mCanvas(someBitmap);
        // The preview shows the strip's first area width, with the border already applied.
        mCanvas1.drawBitmap(someBitmap, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
                        weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()),
                null);
        btmap.recycle();
    }

    /**
     * 效果--》向右
     */
    private void getEffectRight() {
        // Builds one wide strip for the right scroll: the blank travel space comes first and the
        // text is drawn after it. Exit modes 0 to 3 give a full, three-quarter, half or quarter
        // area width; other values give no lead space.
        int text_Color = colorIndex2Color();
        int right_len_temp = 0;//停留点
        int exit = weaURL.getImg_style_exit();
        if (exit == 0) {
            right_len_temp = weaURL.getWidth();
        } else if (exit == 1) {
            right_len_temp = weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            right_len_temp = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            right_len_temp = weaURL.getWidth() / 4;
        }
        String str = weaURL.getContent();
        Rect rect11 = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int right_las = 10;
        int text_width = rect11.width();
        int text_width_temp_right = (text_width + right_las);
        // Strip width is text width plus a 10-pixel margin plus the lead space; e.g. text 100,
        // width 64, mode 2 gives 100 + 10 + 32 = 142.
        int text_width_temp = text_width_temp_right + right_len_temp;
        int text_height = rect11.height();
        Bitmap btmap = Bitmap.createBitmap(text_width_temp, weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(btmap);
        // The text starts at x equal to the lead space, so the first part of the strip is empty.
        drawTexttype(mCanvas, weaURL.getContent(), right_len_temp, text_height, text_Color,
                weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int top = getTopBlankLineIndex(btmap);
        int buttom = getBottomBlankLineIndex(btmap);
        Bitmap preBtMap = Bitmap.createBitmap(text_width_temp, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preBtMap);
        canvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);

        Bitmap someBtMap = Bitmap.createBitmap(text_width_temp, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas prCanvas = new Canvas(someBtMap);
        prCanvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        // Here the old images are recycled before the lists are emptied and refilled with the new
        // strip and its preview copy.
        for (int i = 0; i < weatherUrl.bmp.size(); i++) {
            if (!weatherUrl.bmp.get(i).isRecycled()) {
                weatherUrl.bmp.get(i).recycle();
            }
        }
        weatherUrl.bmp.clear();
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmp.add(preBtMap);
        weatherUrl.bmpPreview.add(someBtMap);
        mCanvas(someBtMap);
        Canvas mCanvas1 = new Canvas(screenUrl.previewBmp);
        // The source window begins at the lead space so the preview shows the start of the text;
        // e.g. a lead of 32 on a 64-wide area copies columns 32 to 96.
        mCanvas1.drawBitmap(someBtMap, new Rect(right_len_temp, 0, weaURL.getWidth() + right_len_temp, weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()),
                null);
        btmap.recycle();
    }

    /**
     * AT指令，向右
     */
    private void getEffectRightAt() {
        int atContinueMoveRightLen = getAtContinueMoveLeftLen();
        if (atContinueMoveRightLen == 0) {
            return;
        }
        // Strip length is the per-character pitch sum plus the lead space computed below.
        int right_len = atContinueMoveRightLen;
        int right_len_temp = 0;//停留点
        int exit = weaURL.getImg_style_exit();
        if (exit == 0) {
            right_len_temp = weaURL.getWidth();
        } else if (exit == 1) {
            right_len_temp = weaURL.getWidth() / 4 * 3;
        } else if (exit == 2) {
            right_len_temp = weaURL.getWidth() / 2;
        } else if (exit == 3) {
            right_len_temp = weaURL.getWidth() / 4;
        }
        int text_width_temp_right = right_len + right_len_temp;
        String text = weaURL.getContent();
        Rect rect = getWordWidthnew(text, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        /**生成bitmap**/
        Bitmap btmap = Bitmap.createBitmap(text_width_temp_right, rect.height() + rect.bottom,//变成长度，类（高度）的bitmap
                Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(btmap);
        int text_x_temp = rect.height();//竖排的X坐标
        // The first character starts after the lead space, so the empty part of the strip comes
        // first, as in getEffectRight.
        int text_y_temp2 = rect.height() + right_len_temp;
        String regEx = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        for (int i = 0; i < text.length(); i++) {
            String str = text.substring(i, i + 1);
            Rect rect1 = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            int textx = ((rect.height() + rect.bottom) - (rect1.height() + rect1.bottom)) / 2;
            int gaodu = rect1.height();
            int temp = rect1.bottom;
            //旋转(-90)
            mCanvas.rotate(-90, text_x_temp, text_x_temp);
            // Ideographs are drawn at the column origin; other characters are shifted by half of
            // the text height minus their own width.
            Matcher matcher = pat.matcher(str);
            boolean flg = matcher.matches();
            if (flg) {
                drawTexttype(mCanvas, str, text_x_temp, text_y_temp2, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            } else {
                //汉字不居中，字母、数字居中
                drawTexttype(mCanvas, str, text_x_temp + (text_x_temp - rect1.width()) / 2, text_y_temp2, colorIndex2Color(),
                        weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            }
            // The same fixed pitch per character as in getAtContinueMoveLeftLen, so the strip
            // length matches what was allocated.
            text_y_temp2 = text_y_temp2 + rect.height() + rect.bottom + 2;
            //回退-90
            mCanvas.rotate(90, text_x_temp, text_x_temp);
        }
        int top = getTopBlankLineIndex(btmap);
        int buttom = getBottomBlankLineIndex(btmap);
        Bitmap _bitmap = Bitmap.createBitmap(text_width_temp_right, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap somBitmap = Bitmap.createBitmap(text_width_temp_right, weaURL.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas _mCanvas = new Canvas(_bitmap);
        Canvas _prCanvas = new Canvas(somBitmap);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setFilterBitmap(true);
        p.setDither(true);
        // The column is centred vertically in area-height copies using its inked rows.
        _mCanvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        _prCanvas.drawBitmap(btmap, 0, -top + (weaURL.getHeight() - buttom + top) / 2 + (weaURL.getImg_style_adjustTop()), null);
        weatherUrl.bmp.add(_bitmap);
        weatherUrl.bmpPreview.clear();
        weatherUrl.bmpPreview.add(somBitmap);
        Canvas mCanvas1 = new Canvas(screenUrl.previewBmp);
        mCanvas(somBitmap);
        // The preview window starts after the lead space, so the start of the text is what appears
        // in the zone.
        mCanvas1.drawBitmap(somBitmap, new Rect(right_len_temp, 0, weaURL.getWidth() + right_len_temp, weaURL.getHeight()),
                new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
                        weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()),
                null);
        btmap.recycle();
    }

    /**
     * 效果--》向上
     */
    private void getEffectUp() {
        // Builds one tall page for the upward scroll: text wrapped to the area width, followed by
        // blank rows whose count comes from the exit mode. Modes 0 to 3 add a full, three-quarter,
        // half or quarter area height; mode 4 and any other value add none.
        int text_not_stop_len = 0;
        int text_stop_len = 0;
        int exit = weaURL.getImg_style_exit();
        if (exit == 0) {
            text_not_stop_len = weaURL.getHeight();
        } else if (exit == 1) {
            text_not_stop_len = weaURL.getHeight() / 4 * 3;
            text_stop_len = weaURL.getHeight() / 4;
        } else if (exit == 2) {
            text_not_stop_len = weaURL.getHeight() / 2;
            text_stop_len = weaURL.getHeight() / 2;
        } else if (exit == 3) {
            text_not_stop_len = weaURL.getHeight() / 4;
            text_stop_len = weaURL.getHeight() / 4 * 3;
        } else if (exit == 4) {
            text_stop_len = weaURL.getHeight();
        }
        String str = weaURL.getContent();
        Rect rect_temp = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int len = rect_temp.width();//总宽度
        int len_offsetY = rect_temp.height() + 2;//行间距
        int len_offsetX = weaURL.getWidth();
        if (len_offsetX <= 0) {
            return;
        }
        // Estimates the number of rows as the whole text width divided by the area width, rounded
        // up; e.g. 150 over 64 gives 3.
        int len_screen = len / len_offsetX;//几屏
        if ((len % len_offsetX) != 0) {
            len_screen += 1;
        }
        // Rows times the pitch (text height plus 2), but never less than the area height; e.g. 3 ×
        // 18 = 54, and with an area height of 32 it stays 54.
        int len_y = len_screen * len_offsetY;//计算之后的坐标
        if (len_y < weaURL.getHeight()) {
            len_y = weaURL.getHeight();
        }

        String text = weaURL.getContent();
        if (text.equals("") || weaURL.getWidth() <= 0) {
            return;
        }
        //清空List,回收对象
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

        Rect rect = getWordWidthnew(text, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
        int text_y_temp = rect.height();
        /**生成bitmap**/
        int bmpHeight = len_y + text_not_stop_len;
        // The page height adds the blank rows; e.g. 54 plus the 24 from mode 1 on a 32-high area
        // gives 78.
        Bitmap mbtmap = Bitmap.createBitmap(weaURL.getWidth(), bmpHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mbtmap);
        Bitmap preBmp = Bitmap.createBitmap(weaURL.getWidth(), bmpHeight, Bitmap.Config.ARGB_8888);
        Canvas preCanvas = new Canvas(preBmp);
        int text_x = 0;
        for (int i = 0; i < text.length(); i++) {
            String str1 = text.substring(i, i + 1);
            Rect rect1 = getWordWidthnew(str1, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            // If the first character alone is wider than the area, the page stays blank but is
            // still stored.
            if (i == 0 && (text_x + rect1.width() + rect1.left) > weaURL.getWidth()) {
                break;
            }
            //判断是否需要转行
            if ((text_x + rect1.width() + rect1.left) > weaURL.getWidth()) {//进行转行操作
                // Wrapping moves down by the row pitch; characters are placed with no gap between
                // them, unlike the 1-pixel gap used by the paged layout.
                text_x = 0;
                text_y_temp = text_y_temp + len_offsetY;
            }

            drawTexttype(mCanvas, str1, text_x, text_y_temp, colorIndex2Color(),
                    weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            drawTexttype(preCanvas, str1, text_x, text_y_temp, colorIndex2Color(),
                    weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
            // The same glyph is drawn onto both pages, so the stored image and the preview copy
            // match until the border is added.
            text_x = text_x + rect1.width() + rect1.left;
        }

        // Each list holds just this one tall page.
        weatherUrl.bmp.add(mbtmap);
        weatherUrl.bmpPreview.add(preBmp);
        Rect rect_pre = new Rect();
        rect_pre.left = weaURL.getZone_x();
        rect_pre.top = weaURL.getZone_y();
        rect_pre.right = rect_pre.left + weaURL.getWidth();
        // The preview height is the area height, the same as the source window.
        rect_pre.bottom = rect_pre.top + weaURL.getHeight();
        // Only the top area-height window of the page, the first rows of text, is copied into the
        // preview.
        Bitmap mbmp = weatherUrl.bmpPreview.get(0);
        //组合预览图片
        Canvas previewCanvas = new Canvas(screenUrl.previewBmp);
        //添加边框
        mCanvas(mbmp);
        // Drawing failures are printed and ignored, leaving the preview without this area.
        try {
            previewCanvas.drawBitmap(mbmp, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect_pre, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加边框
     * @param mBitmap
     */
    private void mCanvas(Bitmap mBitmap){
        // Draws the border straight onto the given bitmap through a temporary canvas, so the
        // caller's bitmap is changed in place.
        Canvas mCanvas =  new Canvas(mBitmap);
        SuanSum.setBitmapBorder(mCanvas);
    }

}
