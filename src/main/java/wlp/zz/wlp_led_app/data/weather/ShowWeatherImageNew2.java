/*
 * Renders a text item's content into frame bitmaps for an LED screen zone, and paints a preview of
 * one frame into the shared whole-screen preview bitmap. drawSubtitle is the entry point. It picks
 * a renderer from the item's effect code and from whether the text is drawn rotated. Each renderer
 * rebuilds weatherUrl.bmp (frames) and weatherUrl.bmpPreview (preview copies), and drawSubtitle
 * then writes the frame count, size and row length back onto the item. All renderers share one
 * Paint chosen by setTypeface, which getWordWidthnew and drawTexttype reconfigure before each use.
 * They centre the ink vertically using the blank-row scans getTopBlankLineIndex and
 * getBottomBlankLineIndex.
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

import wlp.zz.wlp_led_app.sql2.db2.WeatherURL2;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowWeatherImageNew2 {
	private int index;

	private Typeface typeface = null;
	/**
	 * Shared by measuring and drawing, so each use sets size and bold first (and colour for
	 * drawing). setTypeface may hand over the application-wide MyApp.mPaint object itself.
	 */
	private Paint paint;
	private WeatherURL2 weaURL;
	private AssetManager mgr;
	/**
	 * Its previewBmp is the whole-screen bitmap that every renderer paints its zone into.
	 */
	private ScreenUrl screenUrl;
	/**
	 * Holds the bmp and bmpPreview lists that each renderer empties and refills.
	 */
	private WeatherUrl weatherUrl;

	public ShowWeatherImageNew2(ImageView imageView2, WeatherURL2 weaURL2, WeatherUrl weatherUrl2, AssetManager mgr2, int index) {
		this.mgr = mgr2;
		this.index = index;

		this.weaURL = weaURL2;
		// Read from MyApp once here, so this instance keeps whichever screen object was current at
		// construction.
		screenUrl = MyApp.screenUrl;
		weatherUrl = weatherUrl2;
		// Must run after weaURL is assigned, because it reads the font name from it.
		setTypeface();

	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void drawSubtitle() {

		// Created on first use at the full screen size, so renderers always have a target for
		// their zone preview.
		if (screenUrl.previewBmp==null) {
			screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth, screenUrl.screenHeight, Config.ARGB_8888);
		}
		if (weaURL.getAtWord()) {
			drawSubtitle_continueMoveLeftOrRightAT();
		} else {
			drawSubtitle_continueMoveLeftOrRight();
		}
		// Renderers that return early on empty content or a non-positive width leave this list
		// empty, and then nothing is recorded.
		if (weatherUrl.bmp.size()==0) {
			return;
		}
		weaURL.setImg_style_count(weatherUrl.bmp.size());
		// ImgSize is the first frame's pixel width, which for the strip effects includes the blank
		// lead-in.
		weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
		int len = 0;
		if (weaURL.getImg_Style_effect()==255) {
			// Counts pixels per row rounded up to whole groups of 8, times rows. A strip 142 wide
			// and 32 rows high gives (142+7)/8 = 18, and 18 × 32 = 576.
			len = (weaURL.getImg_style_ImgSize()+7)/8 * weatherUrl.bmp.get(0).getHeight();
			weaURL.setImg_style_ImgLen(len);
		}else if (weaURL.getImg_Style_effect()==252) {
			len = (weaURL.getImg_style_ImgSize()+7)/8 * weatherUrl.bmp.get(0).getHeight();
			weaURL.setImg_style_ImgLen(len);
		}else if (weaURL.getImg_Style_effect()==250) {
			// For the upward effect the size is the strip's height instead, that is, the wrapped
			// text height plus the lead-out rows.
			weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getHeight());
			// The row is counted from the 8-aligned column at or left of zone_x. With zone_x = 3
			// and width 64: 3 + 64 + 7 = 74, 74 / 8 = 9 groups, then 9 × ImgSize.
			len = (weaURL.getZone_x() % 8)+weaURL.getWidth()+7;
			weaURL.setImg_style_ImgLen(len/8*weaURL.getImg_style_ImgSize());
		}else {
			// Pads left back to an 8-pixel boundary and right up to the next one. With zone_x = 3
			// and width 60: 3 + (8 - 63 % 8) = 4, then (4 + 60) / 8 = 8 groups per row, times the
			// zone height.
			len = weaURL.getZone_x() % 8;// 对齐
			if ((weaURL.getZone_x() + weaURL.getWidth()) % 8 != 0) {
				len = len + (8 - (weaURL.getZone_x() + weaURL.getWidth()) % 8);
			}
			len = (len + weaURL.getWidth()) / 8;// 宽度
			weaURL.setImg_style_ImgLen(len * weaURL.getHeight());
		}
	}

	private void drawSubtitle_continueMoveLeftOrRight() {

		// Codes 255 and 252 need non-empty text. Code 250 reaches the upward renderer even when
		// empty, and that renderer returns on its own check. Any other code pages the text into
		// zone-sized frames.
		if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {// 循环向左移动
			getEffectLeft();
		} else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {// 循环向右移动
			getEffectRight();
		} else if (weaURL.getImg_Style_effect() == 250) {// 上移效果
			getEffectUp();
		} else {
			drawSubtitle_OtherEffect2();
		}
	}

	private void drawSubtitle_continueMoveLeftOrRightAT() {
		// Same dispatch for rotated text, except 250 also requires content. Empty content
		// otherwise reaches drawSubtitle_atOtherEffect2, which returns at once.
		if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) {// 循环向左移动
			getEffectLeftAt();
		} else if (weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals("")) {// 循环向右移动
			getEffectRightAt();
		} else if (weaURL.getImg_Style_effect() == 250 && !weaURL.getContent().equals("")) {// 上移效果
			getEffectUp();
		} else {
			drawSubtitle_atOtherEffect2();
		}
	}

	// 获得 文字的rect大小
	public Rect getWordWidthnew(String content, int fontSizeIndex, String pi, AssetManager mgr) {
		// Leaves the shared paint set to red at this size. drawTexttype re-applies the colour, so
		// measuring between draws does not change what is drawn.
		paint.setTextSize(fontSizeIndex);
		paint.setColor(Color.RED);
		Rect rect = new Rect();
		if (weaURL.getBold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		// Bounds are relative to a baseline at the origin: top is normally negative and bottom is
		// the descent. Callers use height() + bottom as one line step.
		paint.getTextBounds(content, 0, content.length(), rect);
		return rect;
	}

	// 获得空白顶部的位置
	public static int getTopBlankLineIndex(Bitmap bitmap) {
		// Reads every pixel in row-major order; any non-zero ARGB value counts as ink.
		int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		for (int i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++) {
			if (pix[i] != 0) {
				// Dividing the index by the width gives the row: in a bitmap 10 wide, first ink at
				// index 35 is row 3. A fully blank bitmap returns 0.
				return i / bitmap.getWidth();
			}
		}

		return 0;
	}

	// 获得空白底部的位置
	public static int getBottomBlankLineIndex(Bitmap bitmap) {
		int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		// Scans backwards from the last pixel, so the first hit lies on the lowest inked row.
		for (int i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--) {
			if (pix[i] != 0) {
				// Returns one past that row, so bottom - top is the inked height. A blank bitmap
				// yields its full height, which makes the inked height the whole bitmap.
				return i / bitmap.getWidth() + 1;
			}
		}
		return bitmap.getHeight();
	}

	// 返回颜色值
	private int colorIndex2Color() {
		int temp = 0;
		switch (weaURL.getColorIndex()) {
		case 0:
			temp = Color.rgb(255, 0, 0);
			break;
		case 1:
			temp = Color.rgb(0, 255, 0);
			break;
		case 2:
			temp = Color.rgb(255, 255, 0);
			break;
		case 3:
			temp = Color.rgb(0, 255, 255);
			break;
		case 4:
			temp = Color.rgb(0, 0, 255);
			break;
		case 5:
			temp = Color.rgb(255, 0, 255);
			break;
		case 6:
			temp = Color.rgb(255, 255, 255);
			break;

		default:
			temp = Color.rgb(255, 255, 255);
			break;
		}
		return temp;
	}

	// 画文字。
	public void drawTexttype(Canvas mCanvas, String content, int zoom_x, int zoom_y, int color, int fontSizeIndex, String pi, AssetManager mgr2) {

		// Every setting is applied again because getWordWidthnew changes this same paint between
		// draws.
		paint.setColor(color);
		paint.setTextSize(fontSizeIndex);
		if (weaURL.getBold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		// zoom_y is the text baseline, not its top, so callers pass at least the ascent to keep
		// glyphs inside the bitmap.
		mCanvas.drawText(content, zoom_x, zoom_y, paint);// 画文字

	}

	/**
	 * Gives the strip length for rotated scrolling text: each character takes the whole content's
	 * line step plus 2. Four characters with height 20 and bottom 4 give 4 × 26 = 104.
	 */
	private int getAtContinueMoveLeftLen() {
		String content = weaURL.getContent();
		Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		int atLen = 0;
		if (content.equals("") || weaURL.getWidth()<=0) {
			return 0;
		}
		// Side effect: recycles and clears the frame list. getEffectLeftAt and getEffectRightAt
		// rely on this, because they add their frame without clearing the list themselves.
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			if (!weatherUrl.bmp.get(i).isRecycled()) {
				weatherUrl.bmp.get(i).recycle();
			}
		}
		weatherUrl.bmp.clear();
		String str;
		int total = 0;
		while (total < content.length()) {
			str = content.substring(total, total + 1);
			getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// 每个字按整段文字的高度计算
			atLen += rect.height() + rect.bottom + 2;

			total++;
		}
		return atLen;
	}

	// 画bmp 2
	private void drawSubtitle_OtherEffect2() {
		boolean atMultiline = weaURL.getMultiLine();

		String content = weaURL.getContent();

		// Empty text or a non-positive zone width produces no frames and leaves the screen preview
		// untouched.
		if (content.equals("") || weaURL.getWidth()<=0) {
			return;
		}
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			try {
				weatherUrl.bmp.get(i).isRecycled();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Both lists are emptied so that the pages built below replace the previous frames.
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		int height = weaURL.getHeight();
		int width = weaURL.getWidth();
		Rect rect = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		int j;// 文字的y坐标
		// Multi-line text puts its first baseline one full line step down. Single-line mode
		// overwrites j with rect.height() before each draw.
		if (atMultiline) {
			j = rect.height() + rect.bottom;
		} else {
			j = (height - rect.height()) / 2;
		}
		int i = 0;
		// The scratch bitmap is 108 rows taller than the zone, so ink set lower than the zone
		// height is still captured before the centring copy.
		Bitmap bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);
		Bitmap tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);

		Bitmap bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvasPreview = new Canvas(bmpPreview);

		// Consecutive lines are lineHeight + 2 apart.
		int lineHeight = rect.height() + rect.bottom;
		String str;
		Rect charRect;
		int index = 0;

		while (index < content.length()) {
			str = content.substring(index, index + 1);

			charRect = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// If even the first character does not fit, nothing is drawn, but the code after the
			// loop still stores one blank page.
			if (index == 0 && charRect.width() + i + charRect.left > width) {
				break;// 先要显示一个字，如果字宽度大于屏幕宽度就不显示了。
			}

			if (atMultiline) {// 多行滚动显示
				// Wraps to a new line when this character would cross the right edge of the zone.
				if (charRect.width() + i + charRect.left > width) {
					j = j + lineHeight + 2;

					// Once the baseline passes the zone height the page is full. Its ink is
					// centred into the zone-sized frame and preview, both are stored, and fresh
					// bitmaps start with j at the first line.
					if (j > height) {
						int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
						int buttom = getBottomBlankLineIndex(bmp);
						// Centring offset: with height 32 and ink on rows 5 to 20 (top 5, bottom
						// 21), the shift is -5 + (32 - 16) / 2 = 3. That places the ink on rows 8
						// to 23, before adjustTop is added.
						mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
						mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);

						weatherUrl.bmp.add(tbmp);
						weatherUrl.bmpPreview.add(bmpPreview);
						bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
						mCanvas = new Canvas(bmp);
						tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
						mCanvas1 = new Canvas(tbmp);
						bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
						mCanvasPreview = new Canvas(bmpPreview);
						j = lineHeight;
					}
					i = 0;
				}
			} else {// 单行滚动

				// Single-line mode starts a new page at every overflow, so each page holds as many
				// characters as fit across one line.
				if (charRect.width() + i + charRect.left > width) {
					i = 0;
					int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
					int buttom = getBottomBlankLineIndex(bmp);
					mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
					mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
					weatherUrl.bmp.add(tbmp);
					weatherUrl.bmpPreview.add(bmpPreview);

					bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
					mCanvas = new Canvas(bmp);
					tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
					mCanvas1 = new Canvas(tbmp);
					bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
					mCanvasPreview = new Canvas(bmpPreview);
				}
				j = rect.height();
			}

			drawTexttype(mCanvas, str, i, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			// Advances by the glyph width plus its left bearing plus a 1-pixel gap.
			i = i + charRect.width() + charRect.left + 1;
			index++;
		}
		// Flushes the page still being filled, so at least one page is stored whenever the method
		// gets past the empty check.
		int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		int buttom = getBottomBlankLineIndex(bmp);
		mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		weatherUrl.bmp.add(tbmp);
		weatherUrl.bmpPreview.add(bmpPreview);
		Canvas screenCanvasPreview = new Canvas(screenUrl.previewBmp);
		Rect rect1 = new Rect();
		rect1.left = weaURL.getZone_x();
		rect1.top = weaURL.getZone_y();
		rect1.right = rect1.left + weaURL.getWidth();
		rect1.bottom = rect1.top + weaURL.getHeight();
		// The first page's preview is shown. It goes to SuanSum.setBitmapBorder through a canvas
		// over that same object, so whatever that call draws also appears in the stored preview
		// frame.
		bmpPreview = weatherUrl.bmpPreview.get(0);
		SuanSum.setBitmapBorder(new Canvas(bmpPreview));
		try {
			// Source and destination are both zone-sized, so this copies the preview unscaled to
			// the zone's position on the screen bitmap.
			screenCanvasPreview.drawBitmap(bmpPreview, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect1, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void drawSubtitle_atOtherEffect2() {
		boolean atMultiline = weaURL.getMultiLine();

		String content = weaURL.getContent();

		if (content.equals("") || weaURL.getWidth()<=0) {
			return;
		}
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			weatherUrl.bmp.get(i).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		int height = weaURL.getHeight();
		int width = weaURL.getWidth();
		Rect rect = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		// j runs along a column and x picks the column. They are checked against width and height
		// the other way round from the horizontal renderer.
		int j = 0;// 文字的y坐标
		Bitmap bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);
		Bitmap tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);
		Bitmap bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvasPreview = new Canvas(bmpPreview);

		int top, buttom;
		int lineHeight = rect.height() + rect.bottom;
		String str;
		int x = rect.height() + rect.bottom;// 文字的x坐标，也是旋转中心
		String p = "[\u4e00-\u9fa5]";// 匹配中文
		Pattern pat = Pattern.compile(p);
		Matcher mat = null;
		Rect charRect;
		int index = 0;
		while (index < content.length()) {
			str = content.substring(index, index + 1);

			charRect = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// A first character whose height plus descent exceeds the zone width is not drawn; one
			// blank page is still stored after the loop.
			if (index == 0 && charRect.height() + j + charRect.bottom > width) {
				break;// 先要显示一个字，如果字宽度大于屏幕宽度就不显示了。
			}

			if (atMultiline) {// 多行滚动显示
				// Starts a new column when another line step would pass the zone width: j restarts
				// at 0 and x moves on by one line step plus 2.
				if (j + lineHeight + 2 + charRect.bottom > width) {
					x = x + lineHeight + 2;
					j = 0;

					// When the column position passes the zone height, the page is flushed and the
					// next page's first column is at lineHeight.
					if (x > height) {
						top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
						buttom = getBottomBlankLineIndex(bmp);
						mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
						mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
						weatherUrl.bmp.add(tbmp);
						weatherUrl.bmpPreview.add(bmpPreview);
						bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
						mCanvas = new Canvas(bmp);
						tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
						mCanvas1 = new Canvas(tbmp);
						bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
						mCanvasPreview = new Canvas(bmpPreview);
						x = lineHeight;
					}
				}
			} else {// 单行滚动
				// Single-line mode pages at every overflow instead of opening another column.
				if (j + lineHeight + 2 + charRect.bottom > width) {
					j = 0;
					top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
					buttom = getBottomBlankLineIndex(bmp);
					mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
					mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
					weatherUrl.bmp.add(tbmp);
					weatherUrl.bmpPreview.add(bmpPreview);

					bmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight()+108, Config.ARGB_8888);
					mCanvas = new Canvas(bmp);
					tbmp = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
					mCanvas1 = new Canvas(tbmp);
					bmpPreview = Bitmap.createBitmap(weaURL.getWidth(), weaURL.getHeight(), Config.ARGB_8888);
					mCanvasPreview = new Canvas(bmpPreview);
				}
			}

			// The -90 and +90 rotations share the pivot (x, x), so the canvas is back to normal
			// before the next character's checks.
			mCanvas.rotate(-90, x, x);
			// j is advanced before drawing, so even the first character's baseline sits one line
			// step plus 2 along the column.
			j = j + rect.height() + rect.bottom + 2;

			// 转90度的文字需要居中
			mat = pat.matcher(str);
			// CJK ideographs are drawn at x. Other characters are shifted by
			// (lineHeight - width) / 2 to sit centred in the same column.
			if (mat.matches()) {

				drawTexttype(mCanvas, str, x, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			} else {
				drawTexttype(mCanvas, str, x + (lineHeight - charRect.width()) / 2, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}

			mCanvas.rotate(90, x, x);

			index++;
		}
		// Flushes the last page.
		top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		buttom = getBottomBlankLineIndex(bmp);
		mCanvas1.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		mCanvasPreview.drawBitmap(bmp, 0, -top + (height - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		weatherUrl.bmp.add(tbmp);
		weatherUrl.bmpPreview.add(bmpPreview);
		// The border and the screen copy use the most recently built preview frame. That frame is
		// the first one when the text fits on one page.
		SuanSum.setBitmapBorder(mCanvasPreview);
		Canvas screenCanvasPreview = new Canvas(MyApp.screenUrl.previewBmp);
		Rect rect1 = new Rect();
		rect1.left = weaURL.getZone_x();
		rect1.top = weaURL.getZone_y();
		rect1.right = rect1.left + weaURL.getWidth();
		rect1.bottom = weaURL.getHeight() + weaURL.getZone_y();
		bmp = weatherUrl.bmp.get(0);
		try {
			screenCanvasPreview.drawBitmap(bmpPreview, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect1, null);// 将要画的内容复制到屏幕
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Three font names get a new Paint with that system family. Any other name reuses the
	 * application-wide MyApp.mPaint, so the size, colour and bold set by this class land on that
	 * shared object.
	 */
	public void setTypeface() {
		String fonttype = weaURL.getSong();
		if (fonttype.equals("SANS")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);

			typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);// 设置字体
			paint.setTypeface(typeface);

		} else if (fonttype.equals("SERIF")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);

			typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);// 设置字体
			paint.setTypeface(typeface);

		} else if (fonttype.equals("MONOSPACE")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);

			typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);// 设置字体
			paint.setTypeface(typeface);
		} else {

			paint = MyApp.mPaint;

		}
		// An empty name, which took MyApp.mPaint above, is replaced by a new monospace paint.
		if (fonttype.equals("") || fonttype == null) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);// 设置字体
			paint.setTypeface(typeface);
		}
	}

	// 循环向左移动
	private void getEffectLeft() {
		int x = 0;
		// The exit mode sets a blank lead-in of the full, three-quarter, half or quarter zone
		// width; other values give none. A zone 64 wide in mode 2 gets 32 pixels.
		switch (weaURL.getImg_style_exit()) {// 获得进入时 的x坐标
		case 0:
			x = weaURL.getWidth();
			break;
		case 1:
			x = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			x = weaURL.getWidth() / 2;
			break;
		case 3:
			x = weaURL.getWidth() / 4;
			break;
		}

		Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		// Strip width is the text width plus 10 plus the lead-in. Text 100 wide gives 142, which
		// drawSubtitle later records as ImgSize.
		int w = rect.width() + 10 + x;
		int h = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();

		Bitmap bmp = Bitmap.createBitmap(w, weaURL.getHeight()+108, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);
		// Text starts at the left edge with its baseline at the text height, so the lead-in lies
		// to the right of the text.
		drawTexttype(mCanvas, weaURL.getContent(), 0, h, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		int buttom = getBottomBlankLineIndex(bmp);
		Bitmap tbmp = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);
		mCanvas1.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);

		Bitmap bmp_back = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);// 保存 到页面显示的，
		Canvas mCanvas_back = new Canvas(bmp_back);
		mCanvas_back.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);

		// The scratch bitmap is recycled only after both centred copies have been made from it.
		bmp.recycle();

		// 将每张图存储到 一个集合。
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			weatherUrl.bmp.get(i).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		// A single frame: the whole strip at zone height.
		weatherUrl.bmp.add(tbmp);// 显示的时候用

		weatherUrl.bmpPreview.add(bmp_back);// 在屏幕上显示的时候用

		Canvas canvasTemp = new Canvas(bmp_back);
		SuanSum.setBitmapBorder(canvasTemp);

		Canvas screenCanvas = new Canvas(screenUrl.previewBmp);
		// Only the leftmost zone-width columns, where the text starts, go to the screen preview.
		screenCanvas.drawBitmap(bmp_back, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);
	}

	// 循环向左移动
	private void getEffectLeftAt() {
		int x = 0;

		// This call also empties the frame list. A length of 0 means empty text or a non-positive
		// width, and leaves no frame.
		int len = getAtContinueMoveLeftLen();
		if (len == 0) {
			return;
		}

		switch (weaURL.getImg_style_exit()) {// 获得进入时 的x坐标
		case 0:
			x = weaURL.getWidth();
			break;
		case 1:
			x = weaURL.getWidth() / 4 * 3;
			break;
		case 2:
			x = weaURL.getWidth() / 2;
			break;
		case 3:
			x = weaURL.getWidth() / 4;
			break;
		}

		int w = len + x;

		String content = weaURL.getContent();

		Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		// The scratch bitmap is one line step tall; its width is the length for all characters
		// plus the lead-in.
		Bitmap bmp = Bitmap.createBitmap(w, rect.height() + rect.bottom, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);

		// Both start at the content height; i also acts as the column width for centring non-CJK
		// characters.
		int j = rect.height();
		int i = rect.height();

		String p = "[\u4e00-\u9fa5]";// 匹配中文
		Pattern pat = Pattern.compile(p);
		Matcher mat = null;
		String str;
		Rect charRect;
		int index = 0;

		while (index < content.length()) {
			str = content.substring(index, index + 1);

			charRect = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			mCanvas.rotate(-90, i, j);
			// 转90度的文字需要居中
			mat = pat.matcher(str);
			if (mat.matches()) {

				drawTexttype(mCanvas, str, i, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			} else {
				// Non-CJK characters shift by half the gap between i and their own width: i = 20
				// and width 10 add 5.
				drawTexttype(mCanvas, str, i + (i - charRect.width()) / 2, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			// This step equals the per-character step in getAtContinueMoveLeftLen, so the
			// characters fill the length computed there.
			j = j + rect.height() + rect.bottom + 2;

			mCanvas.rotate(90, i, j);

			index++;
		}

		int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		int buttom = getBottomBlankLineIndex(bmp);
		Bitmap tbmp = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Bitmap tbmp1 = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);
		Canvas mCanvas2 = new Canvas(tbmp1);
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setFilterBitmap(true);
		mPaint.setDither(true);
		mCanvas1.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		mCanvas2.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);// 画到preview
		// Added without clearing, because getAtContinueMoveLeftLen has already emptied this list.
		weatherUrl.bmp.add(tbmp);
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmpPreview.add(tbmp1);
		Canvas screenCanvas = new Canvas(screenUrl.previewBmp);
		SuanSum.setBitmapBorder(mCanvas2);

		// The leftmost zone-width slice goes to the screen preview.
		screenCanvas.drawBitmap(tbmp1, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);

		// Recycled last, after both copies have been taken from it.
		bmp.recycle();

	}

	// 循环向右移动
	private void getEffectRight() {
		int x = 0;
		switch (weaURL.getImg_style_exit()) {// 获得进入时 的x坐标
		case 0:
			x = weaURL.getWidth();
			break;
		case 1:
			x = weaURL.getWidth() / 4 * 3;
			break;

		case 2:
			x = weaURL.getWidth() / 2;
			break;
		case 3:
			x = weaURL.getWidth() / 4;
			break;
		}

		// Same strip width as the left effect, but the text is drawn after the lead-in instead of
		// before it.
		int w = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width() + 10 + x;
		int h = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();

		Bitmap bmp = Bitmap.createBitmap(w, weaURL.getHeight()+108, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);
		// Leaves x blank columns on the left and draws the text after them.
		drawTexttype(mCanvas, weaURL.getContent(), x, h, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		int buttom = getBottomBlankLineIndex(bmp);

		Bitmap tbmp = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);
		mCanvas1.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);

		Bitmap bmp_back = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);// 保存 到页面显示的
		Canvas mCanvas_back = new Canvas(bmp_back);
		mCanvas_back.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);

		// 将每张图存储到 一个集合。
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			// Previous frames are recycled before being dropped from the list.
			if (!weatherUrl.bmp.get(i).isRecycled()) {
				weatherUrl.bmp.get(i).recycle();
			}
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmp.add(tbmp);
		weatherUrl.bmpPreview.add(bmp_back);

		Canvas canvasTemp = new Canvas(bmp_back);
		SuanSum.setBitmapBorder(canvasTemp);

		Canvas screenCanvas = new Canvas(screenUrl.previewBmp);

		// The source starts at x, so the preview shows the zone-width slice where the text begins.
		// Width 64 in mode 0 copies columns 64 to 127.
		screenCanvas.drawBitmap(bmp_back, new Rect(x, 0, weaURL.getWidth() + x, weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);

		bmp.recycle();

	}

	// 循环向右移动
	private void getEffectRightAt() {
		int x = 0;
		// Empties the frame list as a side effect, and returns with no frame when the length is 0.
		int len = getAtContinueMoveLeftLen();
		if (len == 0) {
			return;
		}
		switch (weaURL.getImg_style_exit()) {// 获得进入时 的x坐标
		case 0:
			x = weaURL.getWidth();
			break;
		case 1:
			x = weaURL.getWidth() / 4 * 3;
			break;

		case 2:
			x = weaURL.getWidth() / 2;
			break;
		case 3:
			x = weaURL.getWidth() / 4;
			break;

		}

		// The strip is the characters' length plus the lead-in.
		int w = len + x;
		String content = weaURL.getContent();

		Rect rect = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		Bitmap bmp = Bitmap.createBitmap(w, rect.height() + rect.bottom, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);

		// j starts past the lead-in of x, so the first character sits after the blank space.
		int j = rect.height() + x;
		int i = rect.height();

		String p = "[\u4e00-\u9fa5]";// 匹配中文
		Pattern pat = Pattern.compile(p);
		Matcher mat = null;
		String str;
		Rect charRect;
		int index = 0;
		while (index < content.length()) {
			str = content.substring(index, index + 1);

			charRect = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// Both rotations pivot on (i, i), so each character's rotation is undone before the
			// next one.
			mCanvas.rotate(-90, i, i);
			// 转90度的文字需要居中
			mat = pat.matcher(str);
			if (mat.matches()) {

				drawTexttype(mCanvas, str, i, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			} else {
				drawTexttype(mCanvas, str, i + (i - charRect.width()) / 2, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			j = j + rect.height() + rect.bottom + 2;

			mCanvas.rotate(90, i, i);

			index++;
		}

		int top = getTopBlankLineIndex(bmp);// 第i张图的顶部空白
		int buttom = getBottomBlankLineIndex(bmp);
		Bitmap tbmp = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Bitmap tbmp1 = Bitmap.createBitmap(w, weaURL.getHeight(), Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);
		Canvas mCanvas2 = new Canvas(tbmp1);
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);// 抗齿
		mPaint.setFilterBitmap(true);
		mPaint.setDither(true);
		mCanvas1.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		mCanvas2.drawBitmap(bmp, 0, -top + (weaURL.getHeight() - (buttom - top)) / 2 + weaURL.getImg_style_adjustTop(), null);
		weatherUrl.bmp.add(tbmp);
		weatherUrl.bmpPreview.clear();
		weatherUrl.bmpPreview.add(tbmp1);
		Canvas screenCanvas = new Canvas(screenUrl.previewBmp);
		SuanSum.setBitmapBorder(mCanvas2);

		// Copies from column x, where the characters start, into the zone.
		screenCanvas.drawBitmap(tbmp1, new Rect(x, 0, weaURL.getWidth() + x, weaURL.getHeight()), new Rect(weaURL.getZone_x(), weaURL.getZone_y(), weaURL.getZone_x() + weaURL.getWidth(), weaURL.getZone_y() + weaURL.getHeight()), null);

		bmp.recycle();

	}

	// 上移效果
	private void getEffectUp() {
		int y = 0, yi = 0;
		// The exit mode sets y, the blank rows added below the text: full, three-quarter, half or
		// quarter height. Mode 4 and any other value add none.
		switch (weaURL.getImg_style_exit()) {// 获得进入时 的y坐标
		case 0:
			y = weaURL.getHeight();
			break;
		case 1:
			y = weaURL.getHeight() / 4 * 3;
			yi = weaURL.getHeight() / 4;
			break;
		case 2:
			y = weaURL.getHeight() / 2;
			yi = weaURL.getHeight() / 2;
			break;
		case 3:
			y = weaURL.getHeight() / 4;
			yi = weaURL.getHeight() / 4 * 3;
			break;
		case 4:
			yi = weaURL.getHeight();
			break;

		}

		int wordlen = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width();
		// Line step is the text height plus 2.
		int hi = getWordWidthnew(weaURL.getContent(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height() + 2;
		int wi = weaURL.getWidth();
		// Checked before the division below, which would throw for a zero width.
		if (wi <= 0) {
			return;
		}
		// The ceiling of text width over zone width gives the line count. Text 150 wide in a zone
		// 64 wide needs 3 lines, and with a line step of 20 that is 60 rows, raised to the zone
		// height if smaller.
		wordlen = wordlen / wi + (wordlen % wi == 0 ? 0 : 1);
		wordlen = wordlen * hi;// 重新计算字长 显示的行数
		if (wordlen < weaURL.getHeight()) {
			wordlen = weaURL.getHeight();
		}

		String content = weaURL.getContent();
		if (content.equals("") || weaURL.getWidth()<=0) {
			return;
		}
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
		int i = 0, j = 0;
		Rect rect = getWordWidthnew(content, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		j = rect.height();

		// Strip height is the wrapped text height plus y. drawSubtitle records this height as
		// ImgSize for effect 250.
		Bitmap bmp = Bitmap.createBitmap(weaURL.getWidth(), wordlen + y, Config.ARGB_8888);
		Canvas mCanvas = new Canvas(bmp);

		Bitmap tbmp = Bitmap.createBitmap(weaURL.getWidth(), wordlen + y, Config.ARGB_8888);
		Canvas mCanvas1 = new Canvas(tbmp);

		int topHeight = rect.height();
		String str;
		Rect charRect = null;
		int index = 0;
		while (index < content.length()) {
			str = content.substring(index, index + 1);

			charRect = getWordWidthnew(str, weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			if (index == 0 && charRect.width() + i + charRect.left > weaURL.getWidth()) {
				break;// 先要显示一个字，如果字宽度大于屏幕宽度就不显示了。
			}

			// Wraps like the paged renderer but never starts a new bitmap, and puts no 1-pixel gap
			// between characters.
			if (charRect.width() + i + charRect.left > weaURL.getWidth()) {
				j = j + topHeight + 2;
				i = 0;
			}
			drawTexttype(mCanvas, str, i, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			// Drawn into both bitmaps so that the frame and the preview hold identical text.
			drawTexttype(mCanvas1, str, i, j, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			i = i + charRect.width() + charRect.left;
			index++;
		}

		// bmp becomes the frame and tbmp the preview; both are full strips.
		weatherUrl.bmp.add(bmp);
		weatherUrl.bmpPreview.add(tbmp);
		Rect rect1 = new Rect();
		rect1.left = weaURL.getZone_x();
		rect1.top = weaURL.getZone_y();
		rect1.right = rect1.left + weaURL.getWidth();
		rect1.bottom = rect1.top + weaURL.getHeight();
		tbmp = weatherUrl.bmpPreview.get(0);
		Canvas screenCanvas = new Canvas(screenUrl.previewBmp);
		// Applied to the preview canvas after the preview is stored, so the listed preview shows
		// it too.
		SuanSum.setBitmapBorder(mCanvas1);

		try {
			// Only the top zone-height rows are copied to the screen preview.
			screenCanvas.drawBitmap(tbmp, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), rect1, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
