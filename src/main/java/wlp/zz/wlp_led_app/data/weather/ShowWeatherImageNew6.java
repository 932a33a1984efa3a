/*
 * Turns the text content of one screen area into frame bitmaps, measuring and drawing text with a
 * single Paint chosen when the object is built. drawSubtitle is the entry point: it makes sure the
 * shared whole-screen preview bitmap exists, then picks a horizontal or vertical (rotated)
 * renderer and, within that, a left-scroll, right-scroll, upward or paged renderer according to
 * the effect code. The renderers draw into an oversized scratch bitmap, then find its first and
 * last painted rows and copy that band centered into area-sized output and preview frames. They
 * store these in weatherUrl.bmp and weatherUrl.bmpPreview, draw a border on a preview frame and
 * paste it into screenUrl.previewBmp at the area's zone. drawSubtitle then writes the frame count,
 * frame size and per-frame byte length back into weaURL.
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

import java.util.regex.Pattern;

import wlp.zz.wlp_led_app.sql6.db6.WeatherURL6;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowWeatherImageNew6 {
	/**
	 * Taken from MyApp.screenUrl; its previewBmp is the whole-screen preview that every renderer
	 * pastes its area into at (zone_x, zone_y).
	 */
	private ScreenUrl screenUrl;
	private WeatherURL6 weaURL;
	private int index;
	private Typeface typeface = null;
	/**
	 * Holds the output lists: bmp receives the frames, bmpPreview the matching bordered copies.
	 * The renderers clear and refill both.
	 */
	private WeatherUrl weatherUrl;
	private AssetManager mgr;
	/**
	 * Shared by every measuring and drawing call; each call sets size, color and bold on it first,
	 * so no call relies on state left by an earlier one.
	 */
	private Paint paint;

	public ShowWeatherImageNew6(ImageView imgView,WeatherURL6 weaURL,WeatherUrl weatherUrl,AssetManager mgr,int index) {
		this.mgr = mgr;
		this.index = index;
		this.weaURL = weaURL;
		this.screenUrl=MyApp.screenUrl;
		this.weatherUrl=weatherUrl;
		// setTypeface reads weaURL.getSong(), so it has to run after weaURL is assigned, and
		// before any measuring or drawing, which all dereference paint.
		setTypeface();
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Returns the glyph bounds relative to the baseline at (0, 0): top is negative above the
	 * baseline and bottom is the descent below it, so height() + bottom gives the full line step
	 * used elsewhere. The fontName and mgr arguments play no part; the font comes from paint.
	 */
	public Rect getWordWidthnew(String wordStr,int fontSize,String fontName,
			AssetManager mgr) {
		paint.setTextSize(fontSize);
		paint.setColor(Color.RED);
		Rect rect = new Rect();
		if (weaURL.getBold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		paint.getTextBounds(wordStr, 0, wordStr.length(), rect);
		return rect;
	}

	/**
	 * Copies every ARGB pixel into one array and scans it row-major from the start, so the first
	 * nonzero pixel gives the first row holding any ink.
	 */
	public static int getTopBlankLineIndex(Bitmap actualPicture) {
		int[] data = new int[actualPicture.getWidth()
				* actualPicture.getHeight()];
		actualPicture.getPixels(data, 0, actualPicture.getWidth(), 0, 0,
				actualPicture.getWidth(), actualPicture.getHeight());
		for (int d = 0; d < actualPicture.getHeight()
				* actualPicture.getWidth(); d++) {
			if (data[d] != 0) {
				// Dividing the flat index by the width gives the row: with width 10, a first
				// nonzero pixel at index 35 is in row 3.
				return d / actualPicture.getWidth();

			}
		}
		return 0;

	}

	/**
	 * Scans the same flat array backwards and returns one past the last painted row, so (bottom -
	 * top) is the painted band's height.
	 */
	public static int getBottomBlankLineIndex(Bitmap actualPicture) {
		int[] data = new int[actualPicture.getWidth()
				* actualPicture.getHeight()];
		actualPicture.getPixels(data, 0, actualPicture.getWidth(), 0, 0,
				actualPicture.getWidth(), actualPicture.getHeight());
		for (int i = actualPicture.getHeight() * actualPicture.getWidth() - 1; i >= 0; i--) {
			if (data[i] != 0) {
				// With width 10, a last nonzero pixel at index 79 is in row 7, so this returns 8.
				return i / actualPicture.getWidth() + 1;
			}
		}
		// A fully transparent bitmap yields top 0 and bottom height, so the paste formula treats
		// the whole scratch bitmap as content.
		return actualPicture.getHeight();

	}

	/**
	 * Maps the area's color index to an opaque RGB value: 0 red, 1 green, 2 yellow, 3 cyan, 4
	 * blue, 5 magenta, 6 white. Any other index also yields white.
	 */
	private int colorIndex2Color() {
		int colorTxt = 0;
		// 红，绿，黄，青，蓝，紫，白
		switch (weaURL.getColorIndex()) {
		case 0:
			colorTxt = Color.rgb(255, 0, 0);
			break;
		case 1:
			colorTxt = Color.rgb(0, 255, 0);
			break;
		case 2:
			colorTxt = Color.rgb(255, 255, 0);
			break;
		case 3:
			colorTxt = Color.rgb(0, 255, 255);
			break;
		case 4:
			colorTxt = Color.rgb(0, 0, 255);
			break;
		case 5:
			colorTxt = Color.rgb(255, 0, 255);
			break;
		case 6:
			colorTxt = Color.rgb(255, 255, 255);
			break;
		default:
			colorTxt = Color.rgb(255, 255, 255);
			break;
		}
		return colorTxt;
	}
	/**
	 * Draws one string with its baseline at (Left, Top), after setting color, size and bold on the
	 * shared paint exactly as getWordWidthnew does, so measured and drawn sizes match.
	 */
	public void drawTexttype(Canvas c, String word, int Left, int Top, int color, int fontSize,
			 String fontName,AssetManager mgr) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		if(weaURL.getBold()){
			paint.setFakeBoldText(true);
		}else {
			paint.setFakeBoldText(false);
		}
		c.drawText(word, Left, Top, paint);
	}

	/**
	 * Computes the strip length for the rotated scrolling effects: one step of (whole-content
	 * height + bottom + 2) per character. When content is non-empty and the width is positive, it
	 * also recycles and empties weatherUrl.bmp as a side effect. It returns 0 for empty content or
	 * a width of 0 or less, and callers treat 0 as nothing to draw.
	 */
	private int getAtContinueMoveLeftLen() {
		int bmpWidth = 0;
		String string = weaURL.getContent();
		// 整段内容的文字边界
		Rect rectF = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		if (!string.equals("") && weaURL.getWidth() > 0) {
			for (int i = 0; i < weatherUrl.bmp.size(); i++) {
				if (!weatherUrl.bmp.get(i).isRecycled()) {
					weatherUrl.bmp.get(i).recycle();
				}
			}
			weatherUrl.bmp.clear();
			for (int i = 0; i < string.length(); i++) {
				String str = string.substring(i, i + 1);
				getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				// The step uses the whole-content bounds, not the per-character ones, so every
				// character gets the same cell. For example, 5 characters with height 20 and
				// bottom 4 give 5 × 26 = 130 pixels.
				bmpWidth += rectF.height() + rectF.bottom + 2;
			}
		}
		return bmpWidth;
	}

	/**
	 * Paged horizontal text: characters are laid out left to right. In single-line mode each width
	 * overflow starts a new page. In multi-line mode it wraps to a new line, and a new page starts
	 * only once the lines pass the area height. Each page is trimmed to its painted rows, centered
	 * into an area-sized frame and appended to both lists.
	 */
	private void drawSubtitle_OtherEffect2() {

		// 是否多行显示
		boolean isLanguageNew = weaURL.getMultiLine();
		String string = weaURL.getContent();
		if (!string.equals("") && weaURL.getWidth() > 0) {
			for (int i = 0; i < weatherUrl.bmp.size(); i++) {
				try {
					weatherUrl.bmp.get(i).isRecycled();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			weatherUrl.bmp.clear();
			weatherUrl.bmpPreview.clear();
			int x = 0;
			int y;
			// The starting baseline depends on the mode; in single-line mode it is replaced by
			// rectF.height() before the first draw.
			Rect rectF = getWordWidthnew(string, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			if (!isLanguageNew) {
				y = (weaURL.getHeight() - rectF.height()) / 2;
			} else {
				y = rectF.height() + rectF.bottom;
			}

			// The scratch bitmap is 108 rows taller than the area, so lines drawn past the area
			// height are kept until the row scan trims the bitmap to its painted band.
			Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// 真正要输出的bitmap
			Bitmap bmp = Bitmap.createBitmap(weaURL.getWidth(),weaURL.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas mCanvas = new Canvas(bmp);
			// 用于预览的
			Bitmap bitmapPrv = Bitmap.createBitmap(weaURL.getWidth(),weaURL.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas prvCanvas = new Canvas(bitmapPrv);
			// Line step for multi-line mode: the full content height plus its descent; a further 2
			// px gap is added when wrapping.
			int spw = rectF.height() + rectF.bottom;
			for (int i = 0; i < string.length(); i++) {
				String str = string.substring(i, i + 1);
				Rect rects = getWordWidthnew(str,weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				// When the very first character is already wider than the area, the loop stops at
				// once. The final flush below then still adds one empty page.
				if (!(i == 0
						&& rects.width() + x + rects.left > weaURL
								.getWidth())) {
					//逐个绘制字符

					if (isLanguageNew) {
						if ((rects.width() + x + rects.left) > weaURL
								.getWidth()) {
							// Wraps to the next line. The character that caused the wrap is drawn
							// at x 0 on that line, or on a fresh page if the line would fall below
							// the area.
							y += spw + 2;
							x = 0;
							if (y > weaURL.getHeight()) {
								// Paste offset = -top + (H - (bottom - top)) / 2 + adjustTop
								// centers the painted band. With top 20, bottom 44 and H 32, the
								// band is 24 rows tall and the offset is -16, so the band lands at
								// rows 4 to 28.
								int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
								int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
								// 前面的（x,0）是从最左边开始贴，后项的beginY表示从本行的中心点开始粘贴，
								mCanvas.drawBitmap(
										bitmap,
										0,
										-beginBlankLineIndex
												+ (weaURL.getHeight()
														- (endBlankLineIndex - beginBlankLineIndex)) / 2
												+ weaURL.getImg_style_adjustTop(),
										null);
								prvCanvas.drawBitmap(
										bitmap,
										0,
										-beginBlankLineIndex
												+ (weaURL.getHeight()
														- (endBlankLineIndex - beginBlankLineIndex)) / 2
												+ weaURL.getImg_style_adjustTop(),
										null);
								weatherUrl.bmp.add(bmp);
								weatherUrl.bmpPreview.add(bitmapPrv);
								// The finished page now belongs to the lists, so fresh scratch,
								// output and preview bitmaps and canvases replace the local ones
								// before drawing continues.
								bitmap = Bitmap.createBitmap(
										weaURL.getWidth(),
										weaURL.getHeight() + 108,
										Bitmap.Config.ARGB_8888);
								c = new Canvas(bitmap);
								bmp = Bitmap.createBitmap(
										weaURL.getWidth(),
										weaURL.getHeight(),
										Bitmap.Config.ARGB_8888);
								mCanvas = new Canvas(bmp);
								bitmapPrv = Bitmap.createBitmap(
										weaURL.getWidth(),
										weaURL.getHeight(),
										Bitmap.Config.ARGB_8888);
								prvCanvas = new Canvas(bitmapPrv);
								// spw由文字的大小计算得到
								y = spw;
								x = 0;
							}
						}
					} else {
						// Single-line mode never moves down; every overflow flushes the page and
						// restarts at x 0.
						if ((rects.width() + x + rects.left) > weaURL
								.getWidth()) {
							int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
							int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
							// 前面的（x,0）是从最左边开始贴，后项的beginY表示从本行的中心点开始粘贴，
							mCanvas.drawBitmap(
									bitmap,
									0,
									-beginBlankLineIndex
											+ (weaURL.getHeight()
													- (endBlankLineIndex - beginBlankLineIndex)) / 2
											+ weaURL.getImg_style_adjustTop(),
									null);
							prvCanvas.drawBitmap(
									bitmap,
									0,
									-beginBlankLineIndex
											+ (weaURL.getHeight()
													- (endBlankLineIndex - beginBlankLineIndex)) / 2
											+ weaURL.getImg_style_adjustTop(),
									null);
							weatherUrl.bmp.add(bmp);
							weatherUrl.bmpPreview.add(bitmapPrv);
							bitmap = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight() + 108,
									Bitmap.Config.ARGB_8888);
							c = new Canvas(bitmap);
							bmp = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight(),
									Bitmap.Config.ARGB_8888);
							mCanvas = new Canvas(bmp);
							bitmapPrv = Bitmap.createBitmap(
									weaURL.getWidth(),
									weaURL.getHeight(),
									Bitmap.Config.ARGB_8888);
							prvCanvas = new Canvas(bitmapPrv);
							x = 0;
						}
						// In single-line mode every character's baseline is the content height, so
						// glyphs sit just inside the top of the scratch bitmap before centering.
						y = rectF.height();
					}
					drawTexttype(c, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
					
					// Advances by the glyph's width and left bearing plus a 1 px gap between
					// characters.
					x +=rects.width()+rects.left+1;
				} else {
					break;
				}
			}
			// Flushes the last, partly filled page. This runs even when nothing was drawn, so the
			// lists always end with at least one page here.
			int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
			int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
			// 前面的（x,0）是从最左边开始贴，后项的beginY表示从本行的中心点开始粘贴，
			mCanvas.drawBitmap(
					bitmap,
					0,
					-beginBlankLineIndex
							+ (weaURL.getHeight() - (endBlankLineIndex - beginBlankLineIndex)) / 2
							+ weaURL.getImg_style_adjustTop(), null);
			prvCanvas.drawBitmap(
					bitmap,
					0,
					-beginBlankLineIndex
							+ (weaURL.getHeight() - (endBlankLineIndex - beginBlankLineIndex)) / 2
							+ weaURL.getImg_style_adjustTop(), null);
			weatherUrl.bmp.add(bmp);
			weatherUrl.bmpPreview.add(bitmapPrv);

			// The destination rect is the area's zone on the whole-screen preview, and the source
			// is the full area-sized frame, so no scaling happens.
			Canvas canvas = new Canvas(screenUrl.previewBmp);
			Rect rect = new Rect();
			rect.left = weaURL.getZone_x();
			rect.top = weaURL.getZone_y();
			rect.right = rect.left + weaURL.getWidth();
			rect.bottom = rect.top + weaURL.getHeight();
			// The border goes on the first preview page only; the output page in weatherUrl.bmp
			// stays without a border.
			Bitmap bmp1 = weatherUrl.bmpPreview.get(0);
			mCanvas(bmp1);
			try {
				canvas.drawBitmap(
						bmp1,
						new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
						rect, null);

			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
	}

	/**
	 * Entry point. It renders the frames, then stores in weaURL the frame count, the frame width
	 * (for effect 250, the frame height) and the byte length of one frame. previewBmp is created
	 * lazily at full screen size on first use, so every area shares one preview canvas.
	 */
	public void drawSubtitle() {
		if (screenUrl.previewBmp==null) {
			this.screenUrl.previewBmp=Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		if (weaURL.getAtWord()) {
			drawSubtitle_continueMoveLeftOrRightAT();
		}else {
			drawSubtitle_continueMoveLeftOrRight();
		}
		// Some renderers add no frames (for example empty content in the rotated paths), and
		// reading bmp.get(0) below would then fail.
		if (weatherUrl.bmp.size()==0) {
			return;
		}
		this.weaURL.setImg_style_count(weatherUrl.bmp.size());
		this.weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
		// For left and right scrolling, the length is the strip width rounded up to whole bytes at
		// eight pixels per byte, times the height. For example, a width of 100 gives 13 bytes per
		// row, and with height 32 that is 416.
		if (weaURL.getImg_Style_effect()==255) {
			this.weaURL.setImg_style_ImgLen((weaURL.getImg_style_ImgSize()+7)/8*weatherUrl.bmp.get(0).getHeight());
		}else if (weaURL.getImg_Style_effect()==252) {
			this.weaURL.setImg_style_ImgLen((weaURL.getImg_style_ImgSize()+7)/8*weatherUrl.bmp.get(0).getHeight());
		}else if (weaURL.getImg_Style_effect()==250) {
			// For upward scrolling, ImgSize becomes the strip height, and a row's bytes include
			// the zone's offset within its byte. With zone_x 13 and width 64: (5 + 64 + 7) / 8 = 9
			// bytes per row.
			this.weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
			this.weaURL.setImg_style_ImgLen((weaURL.getZone_x()%8+weaURL.getWidth()+7)/8*weaURL.getImg_style_ImgSize());
		}else {
			// Otherwise the left edge is aligned down and the right edge up to byte boundaries.
			// With zone_x 13 and width 64: left padding 5, right 77 % 8 = 5 becomes 3, so (5 + 64
			// + 3) / 8 = 9 bytes per row, times the area height.
			int ibXQumul = this.weaURL.getZone_x()%8;
			int ibXQunum = (this.weaURL.getZone_x()+this.weaURL.getWidth())%8;
			if(ibXQunum != 0)
			{
				ibXQunum = 8 - ibXQunum;
			}
			int num=(ibXQumul+this.weaURL.getWidth()+ibXQunum)/8;
			this.weaURL.setImg_style_ImgLen(num*this.weaURL.getHeight());

		}
		
	}

	/**
	 * Horizontal dispatch: 255 scrolls left and 252 scrolls right, each only with non-empty
	 * content. 250 scrolls up even with empty content, and every other case falls through to
	 * paging.
	 */
	private void drawSubtitle_continueMoveLeftOrRight() {
		if (weaURL.getImg_Style_effect()==255
				&&!weaURL.getContent().equals("")) {
			getEffectLeft();
		}else if (weaURL.getImg_Style_effect()==252
				&&!weaURL.getContent().equals("")) {
			getEffectRight();
		}else if (weaURL.getImg_Style_effect()==250) {
			getEffectUp();
		}else{
			drawSubtitle_OtherEffect2();
		}
	}

	/**
	 * Vertical dispatch: the same effect codes, but 250 also requires non-empty content here;
	 * anything else goes to rotated paging.
	 */
	private void drawSubtitle_continueMoveLeftOrRightAT() {
		if (weaURL.getImg_Style_effect() == 255
				&& !weaURL.getContent().equals("")) {
			getEffectLeftAt();
		}else if (weaURL.getImg_Style_effect()==252
				&&!weaURL.getContent().equals("")) {
			getEffectRightAt();
		}else if (weaURL.getImg_Style_effect()==250
				&&!weaURL.getContent().equals("")) {
			getEffectUp();
		}else 
			drawSubtitle_atOtherEffect2();
	}

	/**
	 * Paged text with each character turned a quarter turn. y runs across the area width and x
	 * down its height, and pages are flushed and centered just as in the horizontal pager.
	 */
	private void drawSubtitle_atOtherEffect2() {
		// 是否多行显示
		boolean isLanguageNew = weaURL.getMultiLine();
		String string = weaURL.getContent();
		if (!string.equals("") && weaURL.getWidth() > 0) {
			for (int i = 0; i < weatherUrl.bmp.size(); i++) {
				boolean recycled = weatherUrl.bmp.get(i).isRecycled();
			}
			weatherUrl.bmp.clear();
			weatherUrl.bmpPreview.clear();
			int y = 0;

			Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// 真正要输出的bitmap
			Bitmap bmp = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas mCanvas = new Canvas(bmp);
			// 用于预览的
			Bitmap bitmapPrv = Bitmap.createBitmap(weaURL.getWidth(),
					weaURL.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas prvCanvas = new Canvas(bitmapPrv);

			Rect rect = getWordWidthnew(string, weaURL.getFontSizeIndex(),
					weaURL.getSong(), mgr);
			int spw = rect.height() + rect.bottom;
			// x starts one full line step down, so the first column of rotated glyphs has room
			// above its pivot.
			int x = rect.height() + rect.bottom;
			// Matches one CJK unified ideograph from U+4E00 to U+9FA5. Other characters are
			// shifted by half of spw minus the glyph width. For example, x and spw 24 and glyph
			// width 10 draw at 31.
			Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
			for (int i = 0; i < string.length(); i++) {
				String str = string.substring(i, i + 1);
				Rect rects = getWordWidthnew(str, weaURL.getFontSizeIndex(),
						weaURL.getSong(), mgr);
				// When the first character's height already exceeds the area width, nothing is
				// drawn. One empty page is still added by the final flush.
				if (i == 0
						&& (rects.height() + y + rects.bottom) > weaURL
								.getWidth()) {
					break;
				}
				if (isLanguageNew) {
					// The wrap test looks one step ahead: if the next cell plus its descent would
					// pass the area width, the text moves to the next column (multi-line mode) or
					// to a new page (single-line mode).
					if ((y + spw + 2 + rects.bottom) > weaURL.getWidth()) {
						x += spw + 2;
						y = 0;
						// Once the column position passes the area height, the page is full and is
						// flushed; the new page restarts at x = spw, y = 0.
						if (x > weaURL.getHeight()) {
							int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
							int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
							mCanvas.drawBitmap(
									bitmap,
									0,
									-beginBlankLineIndex
											+ (weaURL.getHeight()- (endBlankLineIndex - beginBlankLineIndex))/ 2 + weaURL.getImg_style_adjustTop(), null);
							prvCanvas.drawBitmap(
									bitmap,
									0,
									-beginBlankLineIndex
											+ (weaURL.getHeight()- (endBlankLineIndex - beginBlankLineIndex))/ 2 + weaURL.getImg_style_adjustTop(), null);
							weatherUrl.bmp.add(bmp);
							weatherUrl.bmpPreview.add(bitmapPrv);
							bitmap = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight() + 108,
									Bitmap.Config.ARGB_8888);
							c = new Canvas(bitmap);
							bmp = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight(), Bitmap.Config.ARGB_8888);
							mCanvas = new Canvas(bmp);
							bitmapPrv = Bitmap.createBitmap(weaURL.getWidth(),
									weaURL.getHeight(), Bitmap.Config.ARGB_8888);
							prvCanvas = new Canvas(bitmapPrv);
							// spw由文字的大小计算得到
							x = spw;
							y = 0;
						}
					}
				} else {
					// Single-line mode keeps x fixed and flushes a page on every width overflow.
					if ((y + spw + 2 + rects.bottom) > weaURL.getWidth()) {
						int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
						int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
						mCanvas.drawBitmap(
								bitmap,
								0,
								-beginBlankLineIndex
										+ (weaURL.getHeight() - (endBlankLineIndex- beginBlankLineIndex)) / 2+ weaURL.getImg_style_adjustTop(), null);
						prvCanvas.drawBitmap(
								bitmap,
								0,
								-beginBlankLineIndex
										+ (weaURL.getHeight() - (endBlankLineIndex- beginBlankLineIndex)) / 2+ weaURL.getImg_style_adjustTop(), null);
						weatherUrl.bmp.add(bmp);
						weatherUrl.bmpPreview.add(bitmapPrv);
						bitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight() + 108,
								Bitmap.Config.ARGB_8888);
						c = new Canvas(bitmap);
						bmp = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight(), Bitmap.Config.ARGB_8888);
						mCanvas = new Canvas(bmp);
						bitmapPrv = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight(), Bitmap.Config.ARGB_8888);
						prvCanvas = new Canvas(bitmapPrv);
						y = 0;
					}
				}
				int chap = (rect.height() + rect.bottom - (rects.height() + rects.bottom)) / 2;
				int chaq = rects.height();
				int chaq1 = rects.bottom;
				// Rotating by -90 about (x, x) sends a point drawn at (x, y) to (y, x) in the
				// bitmap, so y moves the glyph across the width. Rotating back about the same
				// pivot restores the canvas for the next character.
				c.rotate(-90, x, x);
				// y advances before the draw, so the first character's baseline is at spw + 2, not
				// 0, and each later one is another spw + 2 along.
				y += rect.height() + rect.bottom + 2;
				// 汉字直接绘制，其他字符水平居中
				if (p.matcher(str).matches()) {
					drawTexttype(c,str,x, y, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(),mgr);
				}else {
					drawTexttype(c, str, x + (spw - rects.width()) / 2,y,colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
				}
				c.rotate(90, x, x);
				
			}
			int beginBlankLineIndex = getTopBlankLineIndex(bitmap);
			int endBlankLineIndex = getBottomBlankLineIndex(bitmap);
			// 前面的（x,0）是从最左边开始贴，后项的beginY表示从本行的中心点开始粘贴，
			mCanvas.drawBitmap(
					bitmap,
					0,
					-beginBlankLineIndex
							+ (weaURL.getHeight() - (endBlankLineIndex - beginBlankLineIndex)) / 2
							+ weaURL.getImg_style_adjustTop(), null);
			prvCanvas.drawBitmap(
					bitmap,
					0,
					-beginBlankLineIndex
							+ (weaURL.getHeight() - (endBlankLineIndex - beginBlankLineIndex)) / 2
							+ weaURL.getImg_style_adjustTop(), null);
			weatherUrl.bmp.add(bmp);
			weatherUrl.bmpPreview.add(bitmapPrv);
			// The preview pasted on screen is bitmapPrv, which at this point is the last page
			// built, not the first.
			Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
			Rect vRect = new Rect();
			vRect.left = weaURL.getZone_x();
			vRect.top = weaURL.getZone_y();
			vRect.right = vRect.left + weaURL.getWidth();
			vRect.bottom = weaURL.getHeight() + weaURL.getZone_y();
			Bitmap bmp1 = weatherUrl.bmp.get(0);
			mCanvas(bitmapPrv);
			try {
				canvas.drawBitmap(
						bitmapPrv,
						new Rect(0, 0, weaURL.getWidth(), weaURL
								.getHeight()),vRect , null);				
			} catch (Exception e) {
				e.printStackTrace();
			}				
		}
	}

	/**
	 * Picks the paint from the font name: the three built-in family names get a new filtering
	 * Paint with that family. Any other name reuses the application-wide MyApp.mPaint, so the
	 * size, color and bold settings applied later also change that shared object.
	 */
	public void setTypeface() {
		
		String font = weaURL.getSong();
		if(font.equals("SANS")){
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    		paint.setTypeface(typeface);
		}else if(font.equals("SERIF")){
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
    		paint.setTypeface(typeface);
		}else if(font.equals("MONOSPACE")){
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
    		paint.setTypeface(typeface);
		}else{
			// This paint is shared with the rest of the app rather than created for this area.
			paint=MyApp.mPaint;
		}
		// An empty name overrides the shared-paint fallback above with a new monospace paint.
		if(font.equals("")||font==null){
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
    		paint.setTypeface(typeface);
		}
	}

	/**
	 * Left scroll: builds one long strip holding the whole text followed by blank space whose
	 * width depends on the exit mode. The full area width is used for mode 0, 3/4 for mode 1, 1/2
	 * for mode 2 and 1/4 for mode 3, and none for other values. For example, width 64 in mode 1
	 * gives 48.
	 */
	private void getEffectLeft() {
		// 根据退出方式计算留白宽度
		int showBmpWidth = 0;
		switch (weaURL.getImg_style_exit()) {
		case 0:
			showBmpWidth = weaURL.getWidth();
			break;
		case 1:
			showBmpWidth = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			showBmpWidth = weaURL.getWidth() / 2;
			break;
		case 3:
			showBmpWidth = weaURL.getWidth() / 4;
			break;

		default:
			break;
		}
		// The text width gets 10 extra pixels so the last glyph is not clipped at the strip edge.
		int width = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr)
				.width() + 10;
		int height = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr)
				.height();
		Bitmap bitmap = Bitmap.createBitmap(width + showBmpWidth,
				weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		// Drawing at baseline = text height keeps ascenders inside the scratch bitmap; the row
		// scan and centering below remove the resulting offset.
		drawTexttype(c,weaURL.getContent(),0, height, colorIndex2Color(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		int y = getTopBlankLineIndex(bitmap);
		int y1 = getBottomBlankLineIndex(bitmap);
		// 他上面的bitmap是有108的一块像素，在这里时没有这108的，就是一个很窄的长长bimap

		Bitmap bmp1 = Bitmap.createBitmap(width + showBmpWidth,
				weaURL.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c1 = new Canvas(bmp1);
		// Uses the same centering offset as the paged renderers: the painted band is centered in
		// the area height, then shifted by adjustTop.
		c1.drawBitmap(bitmap, 0,
				-y + (weaURL.getHeight() - (y1 - y)) / 2 + weaURL.getImg_style_adjustTop(), null);

		// 用作预览
		Bitmap bmp2 = Bitmap.createBitmap(width + showBmpWidth,
				weaURL.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas prvCanvas = new Canvas(bmp2);
		prvCanvas.drawBitmap(bitmap, 0,
				-y + (weaURL.getHeight() - (y1 - y)) / 2 + weaURL.getImg_style_adjustTop(), null);
		// The scratch bitmap is recycled only after both copies have been drawn from it.
		bitmap.recycle();

		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			boolean recycled = weatherUrl.bmp.get(i).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		// The strip replaces all earlier frames and is the only frame; its preview shows the
		// leftmost area-width window, where the text begins.
		weatherUrl.bmp.add(bmp1);
		weatherUrl.bmpPreview.add(bmp2);
		// 绘制边框
		mCanvas(bmp2);
		// 将预览图片画在预览区，从进入效果的bitmap中取一块同样大小的区域
		new Canvas(screenUrl.previewBmp).drawBitmap(bmp2, new Rect(0, 0,
				weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL
				.getZone_x(), weaURL.getZone_y(),
				weaURL.getZone_x() + weaURL.getWidth(),
				weaURL.getZone_y() + weaURL.getHeight()), null);
	}

	/**
	 * Rotated left scroll: the strip length is one cell per character from
	 * getAtContinueMoveLeftLen (which also empties weatherUrl.bmp), plus exit-mode blank space;
	 * exit values outside 0 to 3 add no blank.
	 */
	private void getEffectLeftAt() {
		int showBmpWidth = getAtContinueMoveLeftLen();
		// A zero length means empty content or a width of 0 or less; it returns before any bitmap
		// is created and leaves the lists as they were.
		if (showBmpWidth == 0) {
			return;
		}
		// 根据退出方式计算留白宽度
		switch (weaURL.getImg_style_exit()) {
		case 0:
			showBmpWidth += weaURL.getWidth();
			break;
		case 1:
			showBmpWidth += weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			showBmpWidth += weaURL.getWidth() / 2;
			break;
		case 3:
			showBmpWidth += weaURL.getWidth() / 4;
			break;
		}
		// 声明一个bitmap用于保存内容，在传给真正显示的bitmap
		String string = weaURL.getContent();
		Rect rectF = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		// The scratch strip is only one line tall (content height + descent) and its width equals
		// the full strip length.
		Bitmap bitmap = Bitmap.createBitmap(showBmpWidth, rectF.height()+ rectF.bottom, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bitmap);
		int x = rectF.height();
		int y = rectF.height();
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		// Each character is drawn under a quarter-turn rotation and y advances one cell (height +
		// bottom + 2) per character, matching the cell width used to size the strip.
		for (int i = 0; i < string.length(); i++) {
			String str = string.substring(i, i + 1);
			Rect rect = getWordWidthnew(str, weaURL.getFontSizeIndex(),weaURL.getSong(), mgr);
			int chaq = rect.height();
			mCanvas.rotate(-90, x, y);
			if (p.matcher(str).matches()) {
				drawTexttype(mCanvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(),mgr);
			}else {
				drawTexttype(mCanvas, str, x + (x - rect.width()) / 2,y,colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			y += rectF.height() + rectF.bottom + 2;
			mCanvas.rotate(90, x, y);
		}
		int y2 = getTopBlankLineIndex(bitmap);
		int y3 = getBottomBlankLineIndex(bitmap);
		// 他上面的bitmap是有108的一块像素，在这里时没有这108的，就是一个很窄的长长bimap

		Bitmap bmp1 = Bitmap.createBitmap(showBmpWidth, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Bitmap bmp2 = Bitmap.createBitmap(showBmpWidth, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c1 = new Canvas(bmp1);
		Canvas c2 = new Canvas(bmp2);
		Paint paint = new Paint();
		paint.setAntiAlias(true);// 抗锯齿
		paint.setFilterBitmap(true);// 对位图进行滤波处理
		paint.setDither(true);// 防抖动
		c1.drawBitmap(bitmap, 0, -y2 + (weaURL.getHeight() - (y3 - y2)) / 2 + weaURL.getImg_style_adjustTop(), null);
		c2.drawBitmap(bitmap, 0, -y2 + (weaURL.getHeight() - (y3 - y2)) / 2 + weaURL.getImg_style_adjustTop(), null);
		// bmp was emptied by getAtContinueMoveLeftLen, so bmp1 ends up its only frame; bmpPreview
		// is cleared explicitly here.
		weatherUrl.bmp.add(bmp1);
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmpPreview.add(bmp2);
		Canvas prvCanvas = new Canvas(screenUrl.previewBmp);
		// 绘制边框
		mCanvas(bmp2);
		prvCanvas.drawBitmap(bmp2, new Rect(0, 0, weaURL.getWidth(),weaURL.getHeight()), new Rect(weaURL.getZone_x(),
				weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(),weaURL.getZone_y() + weaURL.getHeight()), null);

		bitmap.recycle();
	}


	/**
	 * Right scroll: the same strip as the left scroll, but the blank space comes before the text,
	 * so the text starts at x = showBmpWidth.
	 */
	private void getEffectRight() {
		// 根据退出方式计算留白宽度
		int showBmpWidth = 0;
		switch (weaURL.getImg_style_exit()) {
		case 0:
			showBmpWidth = weaURL.getWidth();
			break;
		case 1:
			showBmpWidth = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			showBmpWidth = weaURL.getWidth() / 2;
			break;
		case 3:
			showBmpWidth = weaURL.getWidth() / 4;
			break;
		default:
			break;
		}
		int width = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(),weaURL.getSong(), mgr).width() + 10;
		int height = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(),weaURL.getSong(), mgr).height();
		Bitmap bitmap = Bitmap.createBitmap(width + showBmpWidth, weaURL.getHeight() + 108,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		// The text starts after the blank lead-in, so the strip shows empty space first.
		drawTexttype(c,weaURL.getContent(),showBmpWidth, height, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(), mgr);

		int y = getTopBlankLineIndex(bitmap);
		int y1 = getBottomBlankLineIndex(bitmap);
		// 他上面的bitmap是有108的一块像素，在这里时没有这108的，就是一个很窄的长长bimap
		Bitmap bmp1 = Bitmap.createBitmap(width + showBmpWidth,weaURL.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c1 = new Canvas(bmp1);
		c1.drawBitmap(bitmap, 0,-y + (weaURL.getHeight() - (y1 - y)) / 2 + weaURL.getImg_style_adjustTop(), null);

		// 用作预览
		Bitmap bmp2 = Bitmap.createBitmap(width + showBmpWidth,weaURL.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas prvCanvas = new Canvas(bmp2);
		prvCanvas.drawBitmap(bitmap, 0,-y + (weaURL.getHeight() - (y1 - y)) / 2 + weaURL.getImg_style_adjustTop(), null);

		// Unlike the left scroll, this recycles earlier frames before dropping them, so bitmaps
		// that were in the lists are no longer usable afterwards.
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			if (!weatherUrl.bmp.get(i).isRecycled()) {
				weatherUrl.bmp.get(i).recycle();
			}
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmp.add(bmp1);
		weatherUrl.bmpPreview.add(bmp2);
		mCanvas(bmp2);
		// 将预览图片画在预览区，从进入效果的bitmap中取一块同样大小的区域
		new Canvas(screenUrl.previewBmp).drawBitmap(bmp2, 
				new Rect(showBmpWidth, 0, weaURL
						.getWidth()+showBmpWidth, weaURL.getHeight()), 
						new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
				weaURL.getZone_x() + weaURL.getWidth(),
				weaURL.getZone_y() + weaURL.getHeight()), null);
		// The preview window starts at showBmpWidth, so the screen preview shows where the text
		// begins, not the blank lead-in.
		bitmap.recycle();
	}

	/**
	 * Rotated right scroll: like the rotated left scroll, but the exit-mode blank space (startX)
	 * comes before the characters, and the preview window starts there.
	 */
	private void getEffectRightAt() {
		int showBmpWidth = getAtContinueMoveLeftLen();
		if (showBmpWidth == 0) {
			return;
		}

		// 根据退出方式计算留白宽度
		int startX = 0;
		switch (weaURL.getImg_style_exit()) {
		case 0:
			showBmpWidth += weaURL.getWidth();
			startX = weaURL.getWidth();
			break;
		case 1:
			showBmpWidth += weaURL.getWidth() / 4 * 3;
			startX = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			showBmpWidth += weaURL.getWidth() / 2;
			startX = weaURL.getWidth() / 2;
			break;
		case 3:
			showBmpWidth += weaURL.getWidth() / 4;
			startX = weaURL.getWidth() / 4;
			break;
		}
		// 声明一个bitmap用于保存内容，在传给真正显示的bitmap
		String string = weaURL.getContent();
		Rect rectF = getWordWidthnew(weaURL.getContent(),weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		Bitmap bitmap = Bitmap.createBitmap(showBmpWidth, rectF.height()+ rectF.bottom, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bitmap);
		int x = rectF.height();
		// The first cell is offset by startX, leaving the lead-in blank at the start of the strip.
		int y = rectF.height() + startX;
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		for (int i = 0; i < string.length(); i++) {
			String str = string.substring(i, i + 1);
			Rect rect = getWordWidthnew(str, weaURL.getFontSizeIndex(),weaURL.getSong(), mgr);
			int chap = (rectF.height() + rectF.bottom - (rect.height() + rect.bottom)) / 2;
			int chaq = rect.height();
			int chaq1 = rect.bottom;
			// Rotating -90 and then back +90 about the same pivot (x, x) leaves the canvas
			// unrotated after each character; a glyph drawn at (x, y) lands at (y, x).
			mCanvas.rotate(-90, x, x);
			if (p.matcher(str).matches()) {
				drawTexttype(mCanvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(),mgr);
			}else {
				drawTexttype(mCanvas, str, x + (x - rect.width()) / 2,y,colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			y += rectF.height() + rectF.bottom + 2;
			mCanvas.rotate(90, x, x);
		}
		int y2 = getTopBlankLineIndex(bitmap);
		int y3 = getBottomBlankLineIndex(bitmap);
		// 他上面的bitmap是有108的一块像素，在这里时没有这108的，就是一个很窄的长长bimap

		Bitmap bmp1 = Bitmap.createBitmap(showBmpWidth, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Bitmap bmp2 = Bitmap.createBitmap(showBmpWidth, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c1 = new Canvas(bmp1);
		Canvas c2 = new Canvas(bmp2);
		Paint paint = new Paint();
		paint.setAntiAlias(true);// 抗锯齿
		paint.setFilterBitmap(true);// 对位图进行滤波处理
		paint.setDither(true);// 防抖动
		c1.drawBitmap(bitmap, 0, -y2 + (weaURL.getHeight() - (y3 - y2)) / 2 + weaURL.getImg_style_adjustTop(), null);
		c2.drawBitmap(bitmap, 0, -y2 + (weaURL.getHeight() - (y3 - y2)) / 2 +weaURL.getImg_style_adjustTop(), null);
		weatherUrl.bmp.add(bmp1);
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmpPreview.add(bmp2);
		mCanvas(bmp2);
		// The source window (startX to startX + width) shows the first characters, not the blank
		// lead-in.
		new Canvas(screenUrl.previewBmp).drawBitmap(bmp2, new Rect(startX, 0, weaURL
				.getWidth()+startX, weaURL.getHeight()), new Rect(weaURL.getZone_x(),
				weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(),
				weaURL.getZone_y() + weaURL.getHeight()), null);

		bitmap.recycle();
	} 



	/**
	 * Upward scroll: wraps the text into lines of the area width on a tall bitmap, then adds blank
	 * rows below for the exit mode. The full area height is used for mode 0, 3/4 for mode 1, 1/2
	 * for mode 2, 1/4 for mode 3 and none for mode 4.
	 */
	private void getEffectUp() {
		int showBmpHeight = 0;
		int shouBmphei = 0;
		switch (weaURL.getImg_style_exit()) {
		case 0:
			showBmpHeight = weaURL.getHeight();
			break;
		case 1:
			showBmpHeight = weaURL.getHeight() / 4 * 3;
			shouBmphei = weaURL.getHeight() / 4;
			break;
		case 2:
			showBmpHeight = weaURL.getHeight() / 2;
			shouBmphei = weaURL.getHeight() / 2;
			break;
		case 3:
			showBmpHeight = weaURL.getHeight() / 4;
			shouBmphei = weaURL.getHeight() / 4 * 3;
			break;
		case 4:
			showBmpHeight = 0;
			shouBmphei = weaURL.getHeight();
			break;
		}
		int width = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width();
		int height = getWordWidthnew(weaURL.getContent(),weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height() + 2;
		// A width of 0 or less returns before the lists are touched; it would also make the
		// division below fail.
		if (weaURL.getWidth() <= 0) {
			return;
		}
		// 按区域宽度计算需要的行数
		int temp = width / weaURL.getWidth();
		// The line count is the text width divided by the area width, rounded up. For example, 150
		// / 64 gives 2 with a remainder, so 3 lines of (height + 2) each.
		if (width % weaURL.getWidth() != 0) {
			temp++;
		}
		height *= temp;
		// The strip is never shorter than the area, so the preview source rect always fits.
		if (height < weaURL.getHeight())
			height = weaURL.getHeight();

		String string = weaURL.getContent();
		if (!string.equals("") && weaURL.getWidth() > 0) {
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
			int x = 0;
			Rect rect = getWordWidthnew(string, weaURL.getFontSizeIndex(),
					weaURL.getSong(), mgr);
			// The first baseline is at the content height, so the top line's ascenders stay inside
			// the bitmap.
			int y = rect.height();

			
			// 用于绘制一个bitmap对象，这个bitmap是整个文字现Y轴流向

			Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(), height
					+ showBmpHeight, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// 用于预览的
			Bitmap bitmapPrv = Bitmap.createBitmap(weaURL.getWidth(),
					height + showBmpHeight, Bitmap.Config.ARGB_8888);
			Canvas prvCanvas = new Canvas(bitmapPrv);
			int lineHeight = rect.height();
			// 一个字一个字的向右写，超出宽度时换行
			for (int i = 0; i < string.length(); i++) {
				String str = string.substring(i, i + 1);
				Rect rects = getWordWidthnew(str, weaURL.getFontSizeIndex(),
						weaURL.getSong(), mgr);
				if (!(i == 0 && rects.width() + x + rects.left > weaURL
						.getWidth())) {
					// Wraps when the next glyph would pass the area width; the glyph then goes at
					// x 0 on a line one content height plus 2 px lower.
					if (rects.width() + x + rects.left > weaURL.getWidth()) {
						y += lineHeight + 2;
						x = 0;
					}
					drawTexttype(c,str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(), mgr);
					drawTexttype(prvCanvas, str, x, y, colorIndex2Color(), weaURL.getFontSizeIndex(),weaURL.getSong(), mgr);
					// Unlike the paged renderer, the advance has no 1 px gap, so characters sit
					// closer together.
					x += rects.width() + rects.left;
				} else {
					break;
				}
			}

			// The strip is stored untrimmed; its top area-height slice is what the preview shows.
			weatherUrl.bmp.add(bitmap);
			weatherUrl.bmpPreview.add(bitmapPrv);
			Rect rect2 = new Rect();
			rect2.left = weaURL.getZone_x();
			rect2.top = weaURL.getZone_y();
			rect2.right = rect2.left + weaURL.getWidth();
			// The preview height is the area height, the same as the source window.
			rect2.bottom = rect2.top + weaURL.getHeight();
			// The border is drawn on the preview strip only; the frame in weatherUrl.bmp stays
			// without it.
			Bitmap bmp1= weatherUrl.bmpPreview.get(0);
			Canvas canvas = new Canvas(screenUrl.previewBmp);
			mCanvas(bmp1);
			try {
				canvas.drawBitmap(bmp1, new Rect(0, 0, weaURL
						.getWidth(), weaURL.getHeight()), rect2, null);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*绘制边框*/
	private void mCanvas(Bitmap bm){
		// Draws straight into the bitmap passed in; every caller passes a preview copy, so the
		// frames in weatherUrl.bmp never get a border.
		Canvas canvas=new Canvas(bm);
		SuanSum.setBitmapBorder(canvas);	
	}
}
