/*
 * Turns the weather area's text into bitmaps for an LED screen. drawSubtitle picks a layout method
 * from the vertical-text flag (getAtWord) and the effect code (255, 252, 250 or anything else).
 * Each layout refills the shared weatherUrl.bmp and weatherUrl.bmpPreview lists, adds a border to
 * one preview bitmap with SuanSum.setBitmapBorder and paints it into screenUrl.previewBmp at the
 * area's zone. drawSubtitle then writes the image count, image size and byte length per image back
 * into weaURL. Every measure and draw call shares the one Paint chosen by setTypeface and resets
 * its size, colour and bold flag first.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.sql7.db7.WeatherURL7;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowWeatherImageNew7 {

	/**
	 * Area settings read by every method: content, font, size, colour, bold, multi-line, effect,
	 * exit mode, zone position, width and height. drawSubtitle also writes the image count, size
	 * and length back into it.
	 */
	private WeatherURL7 weaURL;
	/**
	 * Output holder whose bmp and bmpPreview lists are cleared and refilled by each layout method,
	 * with the entries at the same index describing the same page.
	 */
	private WeatherUrl weatherUrl;
	private AssetManager mgr;
	private ScreenUrl screenUrl;

	private int index;
	/**
	 * The single Paint used for all measuring and drawing. When setTypeface picks MyApp.mPaint,
	 * this field refers to that same object, so size, colour and bold changes made here also apply
	 * to it.
	 */
	private Paint paint;

	private Typeface typeface = null;

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Order matters: weaURL must be assigned before setTypeface runs, because setTypeface reads
	 * the font name from it.
	 */
	public ShowWeatherImageNew7(ImageView imageview, WeatherURL7 weaURL, WeatherUrl weatherUrl,
			AssetManager mgr, int index) {
		super();
		this.mgr = mgr;
		this.index = index;
		this.weaURL = weaURL;
		// The screen state is taken from MyApp.screenUrl once; its previewBmp is the full-screen
		// preview that the layouts paint into.
		this.screenUrl = MyApp.screenUrl;
		this.weatherUrl = weatherUrl;
		setTypeface();
	}

	public void drawSubtitle() {
		// The screen preview is created on first use at full screen size, so every layout can wrap
		// it in a Canvas without a null check.
		if (screenUrl.previewBmp == null) {
			screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth,
					screenUrl.screenHeight, Config.ARGB_8888);
		}

		// The layout must run first because the image fields below are derived from the bitmaps it
		// leaves in weatherUrl.bmp.
		if (weaURL.getAtWord()) {
			// 竖排文字
			drawSubtitle_continueMoveLeftOrRightAT();
		} else {
			// 横排文字
			drawSubtitle_continueMoveLeftOrRight();
		}
		
		// 当weatherUrl.bmp为空时，直接返回，不再向下执行
		if(weatherUrl.bmp.size() == 0){
			// weaURL's image fields are only updated when some layout left at least one bitmap in
			// the list.
			return;
		}
		// The count is the number of pages or strips. The size starts as the first bitmap's width;
		// effect 250 overwrites it with the height below.
		weaURL.setImg_style_count(weatherUrl.bmp.size());
		weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
		
		// 计算img len
		if (weaURL.getImg_Style_effect() == 255) {
			// Effects 255 and 252 use one wide strip. Bytes per row are the strip width rounded up
			// to whole 8-pixel bytes, times the strip height. For example, width 130 gives 137/8 =
			// 17 bytes per row, and a height of 32 gives 544.
			int len = weaURL.getImg_style_ImgSize() + 7;
			len = (len / 8);
			len = len * weatherUrl.bmp.get(0).getHeight(); // 高度
			weaURL.setImg_style_ImgLen(len);
		} else if (weaURL.getImg_Style_effect() == 252) {
			// Same byte packing as effect 255, applied to the scroll-right strip.
			int len = weaURL.getImg_style_ImgSize() + 7;
			len = (len / 8);
			len = len * weatherUrl.bmp.get(0).getHeight(); // 高度
			weaURL.setImg_style_ImgLen(len);
		} else if (weaURL.getImg_Style_effect() == 250) {
			// 根据高度 图片高度计算ImgSize
			weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
			// Row bytes cover the area width plus the zone's offset inside its first byte, rounded
			// up. For example, zone_x 5 and width 64 give (5+64+7)/8 = 9 bytes, and a strip 200
			// tall gives 1800.
			int len = weaURL.getZone_x() % 8 + weaURL.getWidth() + 7;
			len = (len / 8) * weaURL.getImg_style_ImgSize();
			weaURL.setImg_style_ImgLen(len);
		} else { // 其他
			// 按8像素对齐计算每行字节数
			int p = (weaURL.getZone_x() % 8);
			// p counts padding pixels: the zone's offset into its first byte, plus the pixels that
			// finish the last byte on a boundary. For example, zone_x 5 and width 20 give p = 5,
			// the end at 25 % 8 = 1 adds 7, and (12+20)/8 = 4 bytes per row, times the area
			// height.
			int mod = (weaURL.getZone_x() + weaURL.getWidth()) % 8;
			if (mod != 0) {
				p = p + (8 - mod);
			}
			p = (p + weaURL.getWidth()) / 8;
			weaURL.setImg_style_ImgLen(p * weaURL.getHeight());
		}



	}

	// 竖排文字
	private void drawSubtitle_continueMoveLeftOrRightAT() {
		// Effect 250 uses the same horizontal line-wrapping as the horizontal branch. With empty
		// content, every effect falls through to drawSubtitle_atOtherEffect2, which returns
		// without drawing.
		if (weaURL.getImg_Style_effect() == 255&& !weaURL.getContent().equals("")) { // 屏幕向左移，字也向左移
			getEffectLeftAt();
		} else if (weaURL.getImg_Style_effect() == 252&& !weaURL.getContent().equals("")) { // 屏幕向右移，字也向右移
			getEffectRightAt();
		} else if (weaURL.getImg_Style_effect() == 250&& !weaURL.getContent().equals("")) { // 屏幕向上移，字也向上移
			getEffectUp();
		} else {
			drawSubtitle_atOtherEffect2();
		}
	}

	// 横排文字
	private void drawSubtitle_continueMoveLeftOrRight() {
		// Unlike the scrolling effects, 250 is chosen even for empty content; getEffectUp then
		// skips drawing.
		if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) { // 屏幕向左移，字也向左移
			getEffectLeft();
		} else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) { // 屏幕向右移，字也向右移
			getEffectRight();
		} else if (weaURL.getImg_Style_effect() == 250) { // 屏幕向上移，字也向上移
			getEffectUp();
		} else {
			drawSubtitle_OtherEffect2();
		}
	}

	/**
	 * Measures with the shared paint at text size index and the area's bold flag; the typeface is
	 * whatever setTypeface put on the paint. The bounds are relative to the baseline, so top is
	 * negative and bottom is the descent below it.
	 */
	public Rect getWordWidthnew(String content, int index, String fontPath,
			AssetManager assetManager) {
		paint.setTextSize(index);
		paint.setColor(Color.RED);
		Rect bounds = new Rect();

		if (weaURL.getBold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}

		// getTextBounds returns the tight box of inked pixels, not the advance, so callers add
		// bounds.left and small gaps themselves when stepping along a line.
		paint.getTextBounds(content, 0, content.length(), bounds);
		return bounds;
	}

	// 获取顶部空白行索引
	public static int getTopBlankLineIndex(Bitmap bitmap) {
		// Scans the pixels in row-major order and returns the row of the first non-zero ARGB
		// pixel, which is the number of blank rows above the ink. A fully transparent bitmap
		// returns 0.
		int bitmap_pix[] = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(bitmap_pix, 0, bitmap.getWidth(), 0, 0,
				bitmap.getWidth(), bitmap.getHeight());

		for (int i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++) {
			if (bitmap_pix[i] != 0) {
				return i / bitmap.getWidth();
			}
		}

		return 0;
	}

	// 获取底部空白行索引
	public static int getBottomBlankLineIndex(Bitmap bitmap) {
		// Scans backwards and returns one past the last row holding a non-zero pixel, the
		// exclusive bottom of the ink. A fully transparent bitmap returns the full height.
		int bitmap_pix[] = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(bitmap_pix, 0, bitmap.getWidth(), 0, 0,
				bitmap.getWidth(), bitmap.getHeight());

		for (int i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--) {
			if (bitmap_pix[i] != 0) {
				return i / bitmap.getWidth() + 1;
			}
		}

		return bitmap.getHeight();
	}

	/**
	 * Colour index 0 to 6 maps to red, green, yellow, cyan, blue, magenta and white; any other
	 * index gives white.
	 */
	private int colorIndex2Color() {
		int color = Color.rgb(255, 255, 255);
		switch (weaURL.getColorIndex()) {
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
	 * y is the text baseline, not its top, so callers pass a baseline at least the ascent below
	 * the top for the glyphs to fit.
	 */
	public void drawTexttype(Canvas canvas, String content, int x, int y,
			int color, int index, String fontPath, AssetManager assetManager) {
		paint.setColor(color);
		paint.setTextSize(index);
		if (weaURL.getBold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		canvas.drawText(content, x, y, paint);
	}

	// 获取竖排文字连续移动的总长度
	private int getAtContinueMoveLeftLen() {
		// Each character takes the whole content's line height (height + bottom) plus 2, not its
		// own glyph size. For example, 4 characters with height 24 and bottom 4 give 4 × 30 = 120.
		// Returns 0 for empty content or a non-positive width, leaving the lists untouched.
		int allWidth = 0;

		String content = weaURL.getContent();
		
		Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		if (!weaURL.getContent().equals("") && weaURL.getWidth() > 0) {
			if(weatherUrl.bmp.size()>0){
				// Side effect: recycles and empties weatherUrl.bmp, so callers only append to it
				// afterwards; the callers replace bmpPreview themselves.
				for (int i = 0; i < weatherUrl.bmp.size(); i++) {
					if (!weatherUrl.bmp.get(i).isRecycled()) {
						weatherUrl.bmp.get(i).recycle();
					}
				}
			}

			weatherUrl.bmp.clear();
			int ySpace = 0;

			for (int i = 0; i < content.length(); i++) {
				String single_word = content.substring(i, i + 1);// 单个汉字、字符
				getWordWidthnew(single_word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

				// 每个字按整段文字的行高累加
				ySpace += bounds.height()  + bounds.bottom + 2;
			}
			
			allWidth = ySpace;
			
			return allWidth;
		}
		return 0;
	}

	// 有分隔的情况
	private void drawSubtitle_OtherEffect2() {
		// Paginates left-to-right text on a scratch canvas 108 rows taller than the area. A page
		// is flushed when a character crosses the right edge: at once in single-line mode, or only
		// after line wrapping pushes the baseline past the area height in multi-line mode.
		// Flushing crops and centres the scratch into a page and a preview copy. The last page is
		// flushed after the loop, so non-empty content always yields at least one page.
		int x = 0; // 起始位置
		int y = 0; // 起始位置
		// false-只显示一行
		// true-多行显示
        boolean isXset_Y = weaURL.getMultiLine();

		String content = weaURL.getContent();
		if (!weaURL.getContent().equals("") && weaURL.getWidth() > 0) {
			for (int i = 0; i < weatherUrl.bmp.size(); i++) {
				try {
					weatherUrl.bmp.get(i).isRecycled();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			weatherUrl.bmp.clear();
			weatherUrl.bmpPreview.clear();
			Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			
			if(isXset_Y){
				// In multi-line mode the first baseline sits one line height (height + bottom)
				// below the top.
				y = bounds.height()  + bounds.bottom;
			}else{
				y = (weaURL.getHeight() - bounds.height())/2;
			}
			
			// 底层画布，底部多留空白
			Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight() + 108, Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// 单幅展板画布
			Bitmap iBitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
			Canvas iCanvas = new Canvas(iBitmap);

			Bitmap iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
			Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);


			for (int i = 0; i < content.length(); i++) {
				String single_word = content.substring(i, i + 1);// 单个汉字、字符
				Rect bounds1 = getWordWidthnew(single_word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				
				// If the first character is wider than the area, nothing is drawn, but the flush
				// after the loop still adds one blank page.
				if(i==0){
					if(x + bounds1.width() + bounds1.left > weaURL.getWidth()){
						break;
					}
				}
				if(isXset_Y){
					// 达到背景画布的最右端
					if (x + bounds1.width() + bounds1.left > weaURL.getWidth()) {
						x = 0;
						// Wraps to a new line at x 0, one line height plus 2 pixels lower.
						y += bounds.height()+ bounds.bottom + 2;
						// The character that caused the overflow is drawn on the fresh page at the
						// first-line baseline.
						if (y > weaURL.getHeight()) {// 超出高度，保存当前画布并新建
							// 自动切除画布多出来的空间
				            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
				            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
				            
				            // The offset moves the ink's top row to (H - inkHeight)/2 plus the
				            // manual adjustment. For example, H 32 with ink rows 10 to 30 gives
				            // -10 + (32 - 20)/2 = -4, so the ink lands on rows 6 to 26.
				            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
				            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
							// Both lists gain one entry per flush, so the page and its preview
							// stay at the same index.
							weatherUrl.bmp.add(iBitmap);
							weatherUrl.bmpPreview.add(iPreviewBitmap);

							bitmap = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight() + 108,
									Config.ARGB_8888);
							canvas = new Canvas(bitmap);
							iBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
							iCanvas = new Canvas(iBitmap);
							
							iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
							iPreviewCanvas = new Canvas(iPreviewBitmap);
							
							y = bounds.height()  + bounds.bottom;
							

						}
					}
				}else{
					// 达到背景画布的最右端
					if (x + bounds1.width() + bounds1.left > weaURL.getWidth()) {
						
						

						// 自动切除画布多出来的空间
			            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
			            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
			            
			            // Same crop and centre as in multi-line mode; in single-line mode each
			            // page holds exactly one line.
			            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
			            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
			            
						weatherUrl.bmp.add(iBitmap);
						weatherUrl.bmpPreview.add(iPreviewBitmap);
						x = 0;

						bitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight() + 108,
								Config.ARGB_8888);
						canvas = new Canvas(bitmap);
						iBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
						iCanvas = new Canvas(iBitmap);
						
						iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
						iPreviewCanvas = new Canvas(iPreviewBitmap);
						
					}
					// In single-line mode the baseline is reset to the text height on each pass,
					// so the value set before the loop is replaced. The final vertical placement
					// comes from the crop-and-centre step.
					y = bounds.height();
				}
				// 画字背景
				int colorValue = colorIndex2Color();
				
				drawTexttype(canvas, single_word, x, y, colorValue, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				// Advances by the glyph's ink width, its left bearing and a 1-pixel gap.
				x = x + bounds1.width() + bounds1.left+ 1;
			}
			
			// 自动切除画布多出来的空间
            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
            
            
            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
			weatherUrl.bmp.add(iBitmap);
			weatherUrl.bmpPreview.add(iPreviewBitmap);
			
			//展播
			Canvas mainCanvas = new Canvas(screenUrl.previewBmp);
			Rect previewRect = new Rect();
			previewRect.left = weaURL.getZone_x();
			previewRect.top = weaURL.getZone_y();
			previewRect.right = previewRect.left + weaURL.getWidth();
			previewRect.bottom = previewRect.top + weaURL.getHeight();
			Bitmap previewBitmap = weatherUrl.bmpPreview.get(0);
			mCanvas(previewBitmap);
			try {
				// Drawing failures are only printed, so the pages already built stay in the lists.
				mainCanvas.drawBitmap(previewBitmap, new Rect(0,0,weaURL.getWidth(), weaURL.getHeight()),previewRect, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// AT
	private void drawSubtitle_atOtherEffect2() {
		// Vertical variant: each character is drawn in a frame rotated -90 degrees about (x, x),
		// so the local point (x, y) lands at device column y, row x. Raising y steps each rotated
		// character one slot to the right, and raising x moves to the next row band. Pages are
		// flushed and centred just as in the horizontal layout.
		int x = 0; // 起始位置
		int y = 0; // 起始位置
		// false-只显示一行
		// true-多行显示
        boolean isXset_Y = weaURL.getMultiLine();

		String content = weaURL.getContent();
		if (!weaURL.getContent().equals("") && weaURL.getWidth() > 0) {
			for (int i = 0; i < weatherUrl.bmp.size(); i++) {
				weatherUrl.bmp.get(i).isRecycled();
			}
			weatherUrl.bmp.clear();
			weatherUrl.bmpPreview.clear();


			Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// 底层画布，底部多留空白
			Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight() + 108,
					Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// 单幅展板画布
			Bitmap iBitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
			Canvas iCanvas = new Canvas(iBitmap);
			// 单幅展板画布
			Bitmap iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
			Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);
			
			
			// wordLen is the whole content's line height, used as the first row band and as the
			// common slot for every character.
			int wordLen = bounds.height() + bounds.bottom;
			x = wordLen ;
			
			Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
			for (int i = 0; i < content.length(); i++) {
				String single_word = content.substring(i, i + 1);// 单个汉字、字符
				Rect bounds1 = getWordWidthnew(single_word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				if(i==0){
					// If the first character cannot fit across the area width, the loop stops and
					// only an empty page is added after it.
					if(y + bounds1.height() + bounds1.bottom > weaURL.getWidth()){
						break;
					}
				}
				
				if(isXset_Y){
					// 达到背景画布的最右端
					if (y + wordLen + 2 + bounds1.bottom > weaURL.getWidth()) {
						// Multi-line: starts the next row band one line height plus 2 lower and
						// restarts the column at 0.
						x += bounds.height()+ bounds.bottom + 2;
						y = 0;
						// Once the row band passes the area height, the page is flushed and the
						// row restarts at wordLen.
						if (x > weaURL.getHeight()) {// 超出高度，保存当前画布并新建
							// 自动切除画布多出来的空间
				            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
				            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
				            
				            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
				            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
							weatherUrl.bmp.add(iBitmap);
							weatherUrl.bmpPreview.add(iPreviewBitmap);

							bitmap = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight() + 108,
									Config.ARGB_8888);
							canvas = new Canvas(bitmap);
							iBitmap = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
							iCanvas = new Canvas(iBitmap);
							
							iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
							iPreviewCanvas = new Canvas(iPreviewBitmap);
							
							x = wordLen;
						}
					}
				}else{
					// 达到背景画布的最右端
					if (y + wordLen + 2 + bounds1.bottom > weaURL.getWidth()) {
						
						// 自动切除画布多出来的空间
			            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
			            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
			            
			            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
			            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
						weatherUrl.bmp.add(iBitmap);
						weatherUrl.bmpPreview.add(iPreviewBitmap);
						
						bitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight() + 108,
								Config.ARGB_8888);
						canvas = new Canvas(bitmap);
						iBitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
						iCanvas = new Canvas(iBitmap);
						
						iPreviewBitmap = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
						iPreviewCanvas = new Canvas(iPreviewBitmap);
						y = 0;
					}
				}
				// 画字背景
				int adjust = ((wordLen - (bounds1.height() + bounds1.bottom)) / 2);

				int one = bounds1.height();
				int twe = bounds1.bottom;
				// The rotation and the matching rotate(90) below use the same pivot, so the canvas
				// is back to normal before the next character.
				canvas.rotate(-90, x, x);
				// y is advanced before drawing, so the first character's baseline column is one
				// slot in, not 0.
				y += (bounds.height()  + bounds.bottom + 2);
				// 绘制汉字
				
				int colorValue = colorIndex2Color();
				Matcher m = pattern.matcher(single_word);
				// matches() tests a single ideograph in U+4E00 to U+9FA5; any other character is
				// drawn with an extra offset of (wordLen - glyph width) / 2.
				if(m.matches()){
					drawTexttype(canvas, single_word, x, y, colorValue, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}else{
					drawTexttype(canvas, single_word, x + (wordLen - bounds1.width())/2, y, colorValue, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}

				
				canvas.rotate(90, x, x);

			}
			
			// 自动切除画布多出来的空间
            int topBlankLineIndex = getTopBlankLineIndex(bitmap);
            int bottomBlankLineIndex = getBottomBlankLineIndex(bitmap);
            
            iCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            iPreviewCanvas.drawBitmap(bitmap, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            
			weatherUrl.bmp.add(iBitmap);
			weatherUrl.bmpPreview.add(iPreviewBitmap);



			// 展播
			

		    Canvas mainCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		    Rect previewRect = new Rect();
		    previewRect.left = weaURL.getZone_x();
		    previewRect.top = weaURL.getZone_y();
		    previewRect.right = previewRect.left + weaURL.getWidth();
		    previewRect.bottom = weaURL.getHeight() + weaURL.getZone_y();
		    Bitmap previewBitmap = weatherUrl.bmp.get(0);
		    // Here the border is drawn on the most recent page's preview bitmap, which is also the
		    // one painted into MyApp.screenUrl.previewBmp.
		    mCanvas(iPreviewBitmap);
		    try {
		    	mainCanvas.drawBitmap(iPreviewBitmap,
		    
		    	new Rect(0,0,weaURL.getWidth(),weaURL.getHeight()), previewRect, null);
		    } catch (Exception e){
		    	e.printStackTrace();
		    }
			
		}
	}

	/**
	 * The names SANS, SERIF and MONOSPACE each get a new Paint with that built-in family. Any
	 * other non-empty name reuses the MyApp.mPaint object as it is, and an empty name gets
	 * monospace.
	 */
	public void setTypeface() {
		String fontPath = weaURL.getSong();
		if (fontPath.equals("SANS")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface tf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
			paint.setTypeface(tf);
		} else if (fontPath.equals("SERIF")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface tf = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
			paint.setTypeface(tf);
		} else if (fontPath.equals("MONOSPACE")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface tf = Typeface
					.create(Typeface.MONOSPACE, Typeface.NORMAL);
			paint.setTypeface(tf);
		} else {
			paint = MyApp.mPaint;
		}

		if (fontPath.equals("") || fontPath == null) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface tf = Typeface
					.create(Typeface.MONOSPACE, Typeface.NORMAL);
			paint.setTypeface(tf);
		}
	}

	/**
	 * Builds one strip for the scroll-left effect: the full content is drawn from x 0, followed by
	 * blank space set by the exit mode (0 full width, 1 three quarters, 2 half, 3 quarter,
	 * otherwise none). For example, width 64, exit 1 and ink width 200 give a strip 200 + 10 + 48
	 * = 258 wide.
	 */
	private void getEffectLeft() {
		// 获取字宽
		int distance = 0;
		// 按退出方式计算附加宽度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			distance = weaURL.getWidth();
			break;
		case 1:
			distance = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			distance = weaURL.getWidth() / 2;
			break;
		case 3:
			distance = weaURL.getWidth() / 4;
			break;
		default:
			distance = 0;
		}

		// The 10 pixels give slack past the ink box so the last glyph is not clipped.
		int width = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width() + 10;
		int wordHeight = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();
		width = width + distance;// distance是累加长度

		Bitmap targetImg = Bitmap.createBitmap(width, weaURL.getHeight() + 108, Config.ARGB_8888);
		Canvas canvas = new Canvas(targetImg);

		// Baseline at the ink height keeps the ascent on the canvas; the crop-and-centre step then
		// sets the final row.
		drawTexttype(canvas, weaURL.getContent(), 0, wordHeight, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		// 自动切除画布多出来的空间
        int topBlankLineIndex = getTopBlankLineIndex(targetImg);
        int bottomBlankLineIndex = getBottomBlankLineIndex(targetImg);
        
		Bitmap iBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
		Canvas iCanvas = new Canvas(iBitmap);
        
        iCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
        Bitmap iPreviewBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
        Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);
        iPreviewCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
        // The scratch bitmap is recycled only after both copies are drawn from it.
        targetImg.recycle();

		for (int j = 0; j < weatherUrl.bmp.size(); j++) {
			weatherUrl.bmp.get(j).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		weatherUrl.bmp.add(iBitmap);

		weatherUrl.bmpPreview.add(iPreviewBitmap);
		
		mCanvas(iPreviewBitmap);
		Canvas mainCanvas = new Canvas(screenUrl.previewBmp);		

		// The source window (0, 0, W, H) shows the strip's left end, where the text begins.
		mainCanvas.drawBitmap(iPreviewBitmap, new Rect(0,0,weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(),
				weaURL.getZone_y(),
				weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
						+ weaURL.getHeight()), null);

	}

	// 连续移出移出 屏幕左移，字也左移
	private void getEffectLeftAt() {
		// 长度获取
		int distance = getAtContinueMoveLeftLen();
		// A length of 0 means empty content or a non-positive width; the method returns before
		// allocating anything.
		if (distance == 0) {
			return;
		}

		int old_distance = 0;

		// 按退出方式计算附加宽度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			old_distance = weaURL.getWidth();
			break;
		case 1:
			old_distance = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			old_distance = weaURL.getWidth() / 2;
			break;
		case 3:
			old_distance = weaURL.getWidth() / 4;
			break;
		default:
			old_distance = 0;
		}

		// The strip is as wide as the rotated column plus the exit gap, and only one line tall
		// before being centred into the area height.
		int width = distance + old_distance;

		Bitmap targetImg = null;
		Canvas canvas;
		String content = weaURL.getContent();

			Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			targetImg = Bitmap.createBitmap(width, bounds.height()
					+ bounds.bottom, Config.ARGB_8888);
			canvas = new Canvas(targetImg);

			int x = bounds.height(); // 起始位置
			int y = bounds.height();
			String single_word;
			Rect bounds1 = null;
			
			Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
			
			for (int i = 0; i < content.length(); i++) {
				single_word = content.substring(i, i + 1);

				bounds1 = getWordWidthnew(single_word, weaURL.getFontSizeIndex(),
						weaURL.getSong(), mgr);
				

				int one = bounds1.height();
				// Each character is drawn after rotating -90 degrees about (x, y), and the canvas
				// is rotated +90 degrees once y has advanced.
				canvas.rotate(-90, x, y);
				// 绘制汉字
				Matcher m = pattern.matcher(single_word);
				
				if(m.matches()){
					drawTexttype(canvas, single_word, x, y,
							colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}else{
					drawTexttype(canvas, single_word, x + (x - bounds1.width())/2, y,
							colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}
				
				// Steps by the content's line height plus 2, matching the length summed in
				// getAtContinueMoveLeftLen.
				y += (bounds.height()  + bounds.bottom + 2);
				canvas.rotate(90, x, y);

			}
			// 自动切除画布多出来的空间
            int topBlankLineIndex = getTopBlankLineIndex(targetImg);
            int bottomBlankLineIndex = getBottomBlankLineIndex(targetImg);
            
            Bitmap iBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
            Bitmap iPreviewBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
            Canvas iCanvas = new Canvas(iBitmap);
            Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);
            
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            p.setDither(true);
            iCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            iPreviewCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            
			weatherUrl.bmp.add(iBitmap);
			weatherUrl.bmpPreview.clear();
			weatherUrl.bmpPreview.add(iPreviewBitmap);
			
			Canvas mainCanvas = new Canvas(screenUrl.previewBmp);
			mCanvas(iPreviewBitmap);			
			// As in getEffectLeft, the preview shows the strip's first area-width window.
			mainCanvas.drawBitmap(iPreviewBitmap, new Rect(0,0,weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(),
					weaURL.getZone_y(),
					weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
							+ weaURL.getHeight()), null);
			
			targetImg.recycle();

	}
	// 屏幕向右移，字也向右移
	private void getEffectRight() {

		// Scroll-right strip: the blank exit gap comes first and the text is drawn after it at x =
		// gapLen. For example, width 64, exit 2 and ink 100 give gap 32 and a strip 32 + 100 + 10
		// = 142 wide.
		int gapLen = 0;// 距离左边的距离
		// 按退出方式计算附加宽度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			gapLen = weaURL.getWidth();
			break;
		case 1:
			gapLen = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			gapLen = weaURL.getWidth() / 2;
			break;
		case 3:
			gapLen = weaURL.getWidth() / 4;
			break;
		default:
			gapLen = 0;
		}
		// 获取字宽
		int width = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width() + 10;
		int wordHeight = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();
		width = width + gapLen;
		Bitmap targetImg = Bitmap.createBitmap(width, weaURL.getHeight() + 108,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(targetImg);
		drawTexttype(canvas, weaURL.getContent(), gapLen, wordHeight, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		
		// 自动切除画布多出来的空间
        int topBlankLineIndex = getTopBlankLineIndex(targetImg);
        int bottomBlankLineIndex = getBottomBlankLineIndex(targetImg);
        
		Bitmap iBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
		Canvas iCanvas = new Canvas(iBitmap);
        
        iCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
        Bitmap iPreviewBitmap = Bitmap.createBitmap(width, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
        Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);
        iPreviewCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);

		// The old bitmaps are recycled before the lists are refilled with this single strip.
		for (int j = 0; j < weatherUrl.bmp.size(); j++) {
			if (!weatherUrl.bmp.get(j).isRecycled()) {
				weatherUrl.bmp.get(j).recycle();
			}
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmp.add(iBitmap);
		
		
		weatherUrl.bmpPreview.add(iPreviewBitmap);
		
		mCanvas(iPreviewBitmap);
		Canvas mainCanvas = new Canvas(screenUrl.previewBmp);		

		// The source window starts at gapLen, so the preview shows the start of the text rather
		// than the blank gap.
		mainCanvas.drawBitmap(iPreviewBitmap, new Rect(gapLen,0,gapLen + weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(),
				weaURL.getZone_y(),
				weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
						+ weaURL.getHeight()), null);


		targetImg.recycle();

	}

	// 连续移出移出 屏幕右移，字也右移
	private void getEffectRightAt() {
		// 长度获取
		int distance = getAtContinueMoveLeftLen();
		// A length of 0 means empty content or a non-positive width, so nothing is drawn.
		if (distance == 0) {
			return;
		}

		int masterWidth = 0;
		int gap = 0;
		// 按退出方式计算附加宽度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			gap = weaURL.getWidth();
			break;
		case 1:
			gap = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			gap = weaURL.getWidth() / 2;
			break;
		case 3:
			gap = weaURL.getWidth() / 4;
			break;
		default:
			gap = 0;
		}
		masterWidth += gap;
		masterWidth += distance;
		Bitmap targetImg = null;
		Canvas canvas;
		String content = weaURL.getContent();

			Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			targetImg = Bitmap.createBitmap(masterWidth, bounds.height()
					+ bounds.bottom, Config.ARGB_8888);
			canvas = new Canvas(targetImg);

			int x = bounds.height(); // 起始位置
			int y = bounds.height();
			// The column starts after the exit gap, so the strip holds the blank gap first and
			// then the rotated text, as in getEffectRight.
			y += gap;
			String single_word;
			Rect bounds1 = null;
			
			Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
			for (int i = 0; i < content.length(); i++) {
				single_word = content.substring(i, i + 1);

				bounds1 = getWordWidthnew(single_word, weaURL.getFontSizeIndex(),
						weaURL.getSong(), mgr);
				
				int adjust = ((bounds.height() + bounds.bottom - (bounds1.height() + bounds1.bottom)) / 2);

				int one = bounds1.height();
				int twe = bounds1.bottom;
				canvas.rotate(-90, x, x);

				// 绘制汉字
				Matcher m = pattern.matcher(single_word);
				
				if(m.matches()){
					drawTexttype(canvas, single_word, x, y,
							colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}else{
					drawTexttype(canvas, single_word, x  + (x - bounds1.width())/2, y,
							colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}
				
				y += (bounds.height()  + bounds.bottom + 2);
				canvas.rotate(90, x, x);

			}
			// 自动切除画布多出来的空间
            int topBlankLineIndex = getTopBlankLineIndex(targetImg);
            int bottomBlankLineIndex = getBottomBlankLineIndex(targetImg);
            
            Bitmap iBitmap = Bitmap.createBitmap(masterWidth, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
            Bitmap iPreviewBitmap = Bitmap.createBitmap(masterWidth, weaURL.getHeight(), Config.ARGB_8888);// 必随背景画布尺寸
            Canvas iCanvas = new Canvas(iBitmap);
            Canvas iPreviewCanvas = new Canvas(iPreviewBitmap);
            
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            p.setDither(true);
            iCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            iPreviewCanvas.drawBitmap(targetImg, 0, 0 - topBlankLineIndex + (weaURL.getHeight() - bottomBlankLineIndex + topBlankLineIndex) / 2 + weaURL.getImg_style_adjustTop(), null);
            
			weatherUrl.bmp.add(iBitmap);
			weatherUrl.bmpPreview.clear();
			weatherUrl.bmpPreview.add(iPreviewBitmap);
			
			
			mCanvas(iPreviewBitmap);
			Canvas mainCanvas = new Canvas(screenUrl.previewBmp);		

			// The preview window is offset by the gap to show where the text begins.
			mainCanvas.drawBitmap(iPreviewBitmap, new Rect(gap,0,gap + weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(),
					weaURL.getZone_y(),
					weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y()
							+ weaURL.getHeight()), null);
			targetImg.recycle();
	}

	// 屏幕上移，字也上移
	private void getEffectUp() {

		// Builds one tall bitmap for scroll-up: text wraps into lines the width of the area. Its
		// height is the estimated text height (at least the area height) plus a blank tail from
		// the exit mode: H, 3H/4, H/2, H/4, or 0 for mode 4 and others.
		int distance = 0;
		int gapLen = 0;// 距离上边的距离
		// 按退出方式计算附加高度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			distance = weaURL.getHeight();
			gapLen = 0;
			break;
		case 1:
			distance = weaURL.getHeight() / 4 * 3;
			gapLen = weaURL.getHeight() / 4;
			break;
		case 2:
			distance = weaURL.getHeight() / 2;
			gapLen = distance;
			break;
		case 3:
			distance = weaURL.getHeight() / 4;
			gapLen = weaURL.getHeight() / 4 * 3;
			break;
		case 4:
			gapLen = weaURL.getHeight();
			distance = 0;
			break;
		default:
			distance = 0;
		}

		int valueLen = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width();// 整长
		// Returning here keeps the division below from dividing by a zero width.
		if (weaURL.getWidth() <= 0) {
			return;
		}
		int stepLen = valueLen / weaURL.getWidth();
		
		int stepHeight = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height() + 2;
		
		// 按行数计算总高度，不足区域高度时取区域高度
		stepLen = ((valueLen % weaURL.getWidth()) == 0) ? stepLen : stepLen + 1;
		int divLen = stepLen * stepHeight < weaURL.getHeight() ? weaURL.getHeight() : stepLen * stepHeight;

		String content = weaURL.getContent();

		Bitmap targetImg = null;

		if (!weaURL.getContent().equals("") && weaURL.getWidth() > 0) {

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

			Rect bounds = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			targetImg = Bitmap.createBitmap(weaURL.getWidth(), divLen + distance,
					Config.ARGB_8888);
			Canvas canvas = new Canvas(targetImg);

			// 预览画布
			Bitmap fishBitmap = Bitmap.createBitmap(weaURL.getWidth(),
					divLen + distance, Config.ARGB_8888);
			Canvas fishCanvas = new Canvas(fishBitmap);

			int heightPadding = bounds.height();
			int x = 0;
			int y = bounds.height();
			for (int i = 0; i < content.length(); i++) {
				String single_word = content.substring(i, i + 1);
				Rect bounds1 = getWordWidthnew(single_word, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

				// 第一个字就放不下时退出
				if(i==0){
					if(x + bounds1.width() + bounds1.left > weaURL.getWidth()){
						break;
					}
				}
				// Wraps to x 0 when the next glyph would cross the right edge, moving down by the
				// ink height plus 2.
				if(x + bounds1.width() + bounds1.left > weaURL.getWidth()){
					y += (heightPadding + 2);
					x = 0;
				}
				// 绘制汉字
				drawTexttype(canvas, single_word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				// The same text goes into a second bitmap so the border drawn later on the preview
				// leaves the stored bitmap unmarked.
				drawTexttype(fishCanvas, single_word, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				x += (bounds1.width() + bounds1.left);

			}
			

			// This bitmap is not cropped or centred: the text starts at the top, with the first
			// baseline at the ink height.
			weatherUrl.bmp.add(targetImg);
			weatherUrl.bmpPreview.add(fishBitmap);
			
			Rect previewRect = new Rect();
			previewRect.left = weaURL.getZone_x();
			previewRect.top = weaURL.getZone_y();
			previewRect.right = previewRect.left + weaURL.getWidth();
			// The preview height is the area height, the same as the source window.
			previewRect.bottom = previewRect.top + weaURL.getHeight();
			
			Bitmap previewBitmap = weatherUrl.bmpPreview.get(0);
		    Canvas mainCanvas = new Canvas(screenUrl.previewBmp);
		    mCanvas(previewBitmap);
		    try {
		    	// Only the top area-sized window of the tall bitmap is shown on the screen
		    	// preview.
		    	mainCanvas.drawBitmap(previewBitmap,
				    			new Rect(0,0,weaURL.getWidth(),weaURL.getHeight()), previewRect, null);
		    } catch (Exception e){
		    	e.printStackTrace();
		    }
			
		}

	}
	
	private void mCanvas(Bitmap previewBitmap) {
        // Draws the border directly into the given bitmap; in this class it is only applied to
        // preview bitmaps, never to entries of weatherUrl.bmp.
        Canvas muliterow_canvas = new Canvas(previewBitmap);
        SuanSum.setBitmapBorder(muliterow_canvas);
	}

}
