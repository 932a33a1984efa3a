/*
 * Renders a weather subtitle string into bitmaps for one display zone, and paints a preview of
 * that zone onto a shared full-screen bitmap. drawSubtitle is the entry point. It picks a path
 * from weaURL's effect code and its At flag. Code 255 or 252 gives a single-line strip, with blank
 * columns after or before the text. Code 250 gives a tall wrapped strip, and any other code gives
 * static pages. The At variants turn each character a quarter turn. Each path that draws uses one
 * shared Paint chosen by setTypeface, appends matching pages to weatherUrl.bmp and
 * weatherUrl.bmpPreview, and copies one preview page into screenUrl.previewBmp at the zone's
 * position. Afterwards drawSubtitle reads the first page back to store count, size and length
 * figures in weaURL, so drawing must come before that step.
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

import wlp.zz.wlp_led_app.sql3.db3.WeatherURL3;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

//天气时间
public class ShowWeatherImageNew3 {

	private Typeface typeface = null;
	/**
	 * Single Paint used both to measure (getWordWidthnew) and to draw (drawTexttype); each of
	 * those calls resets its size, bold flag and colour, so measuring and drawing see the same
	 * font state. For unrecognised font names it is MyApp.mPaint itself, so those settings also
	 * land on that shared object.
	 */
	private Paint paint;
	/**
	 * Screen holder whose previewBmp receives the zone preview; it is taken from MyApp.screenUrl
	 * at construction rather than passed in.
	 */
	private ScreenUrl screenUrl;
	/**
	 * Output holder: each drawing path that gets past its empty-content check empties the bmp and
	 * bmpPreview lists and appends the same number of pages to both, so index i in one matches
	 * index i in the other.
	 */
	private WeatherUrl weatherUrl;
	/**
	 * Settings source (content, font, colour, effect code, zone position and size, exit mode,
	 * vertical adjust), and also the target of the Img_style_* figures written by drawSubtitle.
	 */
	private WeatherURL3 weaURL;
	private int index;
	private AssetManager mgr;

	public ShowWeatherImageNew3(ImageView container, WeatherURL3 weaURL,
			WeatherUrl weatherUrl, AssetManager mgr, int index) {
		this.mgr = mgr;
		this.index = index;
		this.weaURL = weaURL;
		this.screenUrl = MyApp.screenUrl;
		this.weatherUrl = weatherUrl;
		// weaURL must already be assigned here, because setTypeface reads its font name to choose
		// the paint.
		setTypeface();
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/*------------绘制字幕图片----------*/
	public void drawSubtitle() {
		// The full-screen preview bitmap is created once, on first use, and later calls draw into
		// the same bitmap. The effect path fills the weatherUrl lists, and the size figures below
		// read those lists, so they must follow the drawing call.
		if (this.screenUrl.previewBmp == null)
			this.screenUrl.previewBmp = Bitmap.createBitmap(
					this.screenUrl.screenWidth, this.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		if (this.weaURL.getAtWord()) {
			drawSubtitle_continueMoveLeftOrRightAT();
		} else {
			drawSubtitle_continueMoveLeftOrRight();
		}

		// With no pages there is no first bitmap to measure, so the Img_style_* fields keep
		// whatever values they had before.
		if (weatherUrl.bmp.size() == 0)
			return;

		this.weaURL.setImg_style_count(weatherUrl.bmp.size());
		this.weaURL.setImg_style_ImgSize(weatherUrl.bmp.get(0).getWidth());
		// For codes 255 and 252, ImgSize is the strip width and ImgLen is that width rounded up to
		// whole groups of eight pixels, times the rows. For example, a 100x16 strip gives
		// (100+7)/8 = 13, and 13*16 = 208.
		if (this.weaURL.getImg_Style_effect() == 255) {
			this.weaURL.setImg_style_ImgLen(((this.weaURL.getImg_style_ImgSize()
					+ 7) / 8)
					* weatherUrl.bmp.get(0).getHeight());
		} else if (this.weaURL.getImg_Style_effect() == 252) {
			this.weaURL.setImg_style_ImgLen(((this.weaURL.getImg_style_ImgSize()
					+ 7) / 8)
					* weatherUrl.bmp.get(0).getHeight());
		} else if (this.weaURL.getImg_Style_effect() == 250) {
			// For code 250 the roles swap: ImgSize is the strip height, and the row count of
			// eight-pixel groups includes the zone's offset inside its first group. With zone_x 3,
			// width 64 and strip height 100: (3+64+7)/8 = 9, and 9*100 = 900.
			this.weaURL.setImg_style_ImgSize((weatherUrl.bmp.get(0).getHeight()));
			this.weaURL.setImg_style_ImgLen((this.weaURL.getZone_x() % 8
					+ this.weaURL.getWidth() + (8 - 1))
					/ 8
					* this.weaURL.getImg_style_ImgSize());
		} else {

			int YlLen;
			int XzrLen;
			int XplusWidth;
			// Static pages: the zone is padded left to the previous multiple of eight and right to
			// the next one, then the groups of eight per row are multiplied by the zone height.
			// With zone_x 3, width 64, height 32: left pad 3, the end at 67 needs 5 more, 3+5+64 =
			// 72, 72/8 = 9, and 9*32 = 288.
			YlLen = this.weaURL.getZone_x() % 8;//Y左留
			XplusWidth = (this.weaURL.getZone_x() + this.weaURL.getWidth());
			if (XplusWidth % 8 != 0) {
				XzrLen = YlLen + (8 - (XplusWidth) % 8);//X坐标+宽+Y右留
			} else {
				XzrLen = YlLen;
			}
			XzrLen = XzrLen + this.weaURL.getWidth();
			this.weaURL.setImg_style_ImgLen(((XzrLen)/ 8) * (this.weaURL.getHeight()));
		}
	}

	/**
	 * 按效果绘制天气字幕
	 * */
	private void drawSubtitle_continueMoveLeftOrRight() {
		// Codes 255 and 252 take their strip paths only with non-empty content. Empty content
		// under those codes falls to the static path, which returns at its own empty check without
		// touching the lists.
		if (weaURL.getImg_Style_effect() == 255
				&& !weaURL.getContent().equals("")) {
			getEffectLeft();
		} else if (weaURL.getImg_Style_effect() == 252
				&& !weaURL.getContent().equals("")) {
			getEffectRight();
		} else if (weaURL.getImg_Style_effect() == 250) {
			getEffectUp();
		} else {
			drawSubtitle_OtherEffect2();
		}
	}
	
	//画At字幕
	private void drawSubtitle_continueMoveLeftOrRightAT() {
		// Unlike the plain dispatcher, code 250 also requires non-empty content here. Both
		// dispatchers reach the same getEffectUp, though, so characters are not rotated in that
		// effect.
		if (weaURL.getImg_Style_effect() == 255 && !weaURL.getContent().equals("")) 
		{
			getEffectLeftAt();
		}
		else if(weaURL.getImg_Style_effect() == 252 && !weaURL.getContent().equals(""))
		{	
			getEffectRightAt();
		}
		else if(weaURL.getImg_Style_effect() == 250 && !weaURL.getContent().equals(""))
		{
			getEffectUp();

		}
		else
		{
			drawSubtitle_atOtherEffect2();
		}
	}

	/**
	 * Measures s at text size index with the current typeface and weaURL's bold flag, via
	 * Paint.getTextBounds. The Rect is relative to the baseline origin, so top is negative and
	 * bottom is the descent below the baseline. Callers use height() for glyph size and bottom for
	 * line spacing. The paint is left with this size, bold flag and the colour red.
	 */
	public Rect getWordWidthnew(String s, int index, String song,AssetManager mgr) {
		paint.setTextSize(index);
		paint.setColor(Color.RED);
		Rect rect = new Rect();
		if (weaURL.getBold())
			paint.setFakeBoldText(true);
		else
			paint.setFakeBoldText(false);

		paint.getTextBounds(s, 0, s.length(), rect);

		return rect;
	}

	/**
	 * Scans pixels in row-major order and returns the row of the first non-zero pixel, which is
	 * the first inked row. With width 10 and the first hit at index 47 the result is row 4. A
	 * bitmap with no non-zero pixel gives 0.
	 */
	public static int getTopBlankLineIndex(Bitmap sourceImg) {
		int[] resultBit = new int[sourceImg.getWidth() * sourceImg.getHeight()];
		sourceImg.getPixels(resultBit, 0, sourceImg.getWidth(), 0, 0,
				sourceImg.getWidth(), sourceImg.getHeight());
		for (int i = 0; i < sourceImg.getHeight() * sourceImg.getWidth(); i++) {
			if (resultBit[i] != 0) {
				return i / sourceImg.getWidth();
			}


		}
		return 0;
	}

	/**
	 * Scans backwards and returns one past the last inked row, an exclusive bound. With width 10
	 * and the last hit at index 95 the result is 9+1 = 10. A bitmap with no non-zero pixel gives
	 * its full height, so paired with a top of 0 the ink span covers the whole bitmap.
	 */
	public static int getBottomBlankLineIndex(Bitmap sourceImg) {
		int[] resultBit = new int[sourceImg.getWidth() * sourceImg.getHeight()];
		sourceImg.getPixels(resultBit, 0, sourceImg.getWidth(), 0, 0,
				sourceImg.getWidth(), sourceImg.getHeight());
		for (int i = sourceImg.getHeight() * sourceImg.getWidth() - 1; i >= 0; i--) {
			if (resultBit[i] != 0) {
				return i / sourceImg.getWidth() + 1;
			}

		}
		return sourceImg.getHeight();
	}

	/**
	 * Maps the colour index to RGB: 0 red, 1 green, 2 yellow, 3 cyan, 4 blue, 5 magenta; 6 and any
	 * other value give white.
	 */
	private int colorIndex2Color() {
		int c;
		switch (weaURL.getColorIndex()) {
		case 0:
			c = Color.rgb(255, 0, 0);
			break;
		case 1:
			c = Color.rgb(0, 255, 0);
			break;
		case 2:
			c = Color.rgb(255, 255, 0);
			break;
		case 3:
			c = Color.rgb(0, 255, 255);
			break;
		case 4:
			c = Color.rgb(0, 0, 255);
			break;
		case 5:
			c = Color.rgb(255, 0, 255);
			break;
		case 6:
			c = Color.rgb(255, 255, 255);
			break;

		default:
			c = Color.rgb(255, 255, 255);
			break;
		}
		return c;
	}

	/**
	 * Draws s with (x, y) as the left end of its baseline. It uses the same paint state as
	 * getWordWidthnew, so positions worked out from that method's Rect line up with what is drawn.
	 */
	public void drawTexttype(Canvas canvas,String s, int x, int y, int color,int index, String song,AssetManager mgr) {
		paint.setColor(color);
		paint.setTextSize(index);
		if (weaURL.getBold())
			paint.setFakeBoldText(true);
		else
			paint.setFakeBoldText(false);
		
		canvas.drawText(s, x, y, paint);

	}

	/**
	 * Returns the length of the rotated strip. Every character adds the whole content's
	 * rc.height() + rc.bottom + 2, which is the same step the At effects advance by. Four
	 * characters with height 14 and bottom 3 give 4*19 = 76. Empty content or a non-positive zone
	 * width returns 0 before the lists are touched.
	 */
	private int getAtContinueMoveLeftLen() {
		int rtnWidth = 0;
		String displayContent = weaURL.getContent();
		Rect rc = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		if (displayContent.equals("") || weaURL.getWidth() <= 0)
			return 0;

		// The output lists are recycled and emptied here, so the At strip effects that call this
		// method append to cleared lists. bmpPreview entries are cleared without being recycled.
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			if (!weatherUrl.bmp.get(i).isRecycled())
				weatherUrl.bmp.get(i).recycle();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		for (int i = 0; i < displayContent.length(); i++) {
			getWordWidthnew(
					displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			rtnWidth += rc.height() + rc.bottom + 2;
		}

		return rtnWidth;
	}

	/**
	 * Static effect: characters are laid out left to right on zone-sized pages. Multiline mode
	 * wraps to new lines, and a new page starts when a line or page fills. Each page is first
	 * drawn on a scratch bitmap 108 rows taller than the zone, so glyphs below the zone are kept
	 * while the inked rows are found. The page is then copied, vertically centred, into one bmp
	 * page and one bmpPreview page.
	 */
	@SuppressWarnings("deprecation")
	private void drawSubtitle_OtherEffect2() {
		boolean multiline = weaURL.getMultiLine();
		int width, height;
		String displayContent = weaURL.getContent();
		if (displayContent.equals("") || weaURL.getWidth() <= 0)
			return;

		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			try {
				weatherUrl.bmp.get(i).isRecycled();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		width = weaURL.getWidth();
		height = weaURL.getHeight();
		Rect rc = getWordWidthnew(displayContent,
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int posX = 0;
		int posY = 0;
		// Multiline starts with the first baseline one line down (height plus descent).
		// Single-line mode resets posY to rc.height() before every draw, so this centred value is
		// replaced.
		if(multiline)
			posY = rc.height() + rc.bottom;
		else
			posY = (height - rc.height()) / 2;

		Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
				weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// Two identical page copies are kept because only the preview copy is later passed to
		// mCanvas, so whatever that draws stays out of weatherUrl.bmp.
		Bitmap tempBitmap = Bitmap.createBitmap(weaURL
				.getWidth(), weaURL
				.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempBitmap);
		
		Bitmap tempBitmap2 = Bitmap.createBitmap(weaURL
				.getWidth(), weaURL
				.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas2 = new Canvas(tempBitmap2);
		
		// Line pitch, to which wrapping adds 2 more. With height 12 and bottom 3, baselines fall
		// at 15, 32, 49.
		int lineFeedLen = rc.height() + rc.bottom;
		for (int i = 0; i < displayContent.length(); i++) {
			String string = displayContent.substring(i, i + 1);
			Rect charRect = getWordWidthnew(displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			int dis = charRect.width();
			// A first character wider than the zone stops layout at once; the empty page is still
			// flushed after the loop.
			if (i == 0
					&& dis + posX + charRect.left > weaURL.getWidth())
				break;

			if (multiline) {
				// The overflow test uses glyph width plus left bearing. For a page height of 32
				// and pitch 15, the baseline at 32 still fits, because only a value greater than
				// height starts a page; 49 opens a new page at baseline 15.
				if (dis + posX + charRect.left > width) {
					posY = posY + lineFeedLen + 2;

					if (posY > height)
					{
						// Centring: shifting by -top moves the first inked row to row 0, then
						// (height - inkHeight)/2 centres it, plus adjustTop. With top 10, bottom
						// 26 and height 32: -10 + (32-16)/2 = -2, so the ink lands on rows 8 to
						// 23.
						int blankLineIndexTop = getTopBlankLineIndex(bitmap);
						int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
						tempCanvas .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
								+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
								+ weaURL.getImg_style_adjustTop(), null);
						tempCanvas2 .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
								+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
								+ weaURL.getImg_style_adjustTop(), null);
						weatherUrl.bmp.add(tempBitmap);
						weatherUrl.bmpPreview.add(tempBitmap2);
						
						bitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
						canvas = new Canvas(bitmap);

						tempBitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight(), Bitmap.Config.ARGB_8888);
						tempCanvas = new Canvas(tempBitmap);

						tempBitmap2 = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight(), Bitmap.Config.ARGB_8888);
						tempCanvas2 = new Canvas(tempBitmap2);
						
						posY = lineFeedLen;
					}

					posX = 0;
				}
			} else {
				// In single-line mode any overflow flushes the current page and restarts at the
				// left of a fresh one, so each page holds one line.
				if (dis + posX + charRect.left > width) {
					int blankLineIndexTop = getTopBlankLineIndex(bitmap);
					int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
					tempCanvas .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
							+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
							+ weaURL.getImg_style_adjustTop(), null);
					tempCanvas2 .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
							+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
							+ weaURL.getImg_style_adjustTop(), null);
					weatherUrl.bmp.add(tempBitmap);
					weatherUrl.bmpPreview.add(tempBitmap2);

					bitmap = Bitmap.createBitmap(weaURL.getWidth(),
							weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);

					tempBitmap = Bitmap
							.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
							Bitmap.Config.ARGB_8888);
					tempCanvas = new Canvas(tempBitmap);
					
					tempBitmap2 = Bitmap
							.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
							Bitmap.Config.ARGB_8888);
					tempCanvas2 = new Canvas(tempBitmap2);

					posX = 0;
				}

				posY = rc.height();
			}

			drawTexttype(canvas,string, posX , posY,colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// Advance by glyph width, left bearing and one pixel of spacing.
			posX = posX + charRect.width() + charRect.left + 1;

		}
		
			// Flushes the last, partly filled page. This runs whenever the loop was entered, so
			// the lists hold at least one page by now.
			int blankLineIndexTop = getTopBlankLineIndex(bitmap);
			int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
			tempCanvas .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
					+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
					+ weaURL.getImg_style_adjustTop(), null);
			tempCanvas2 .drawBitmap(bitmap, 0, 0 - blankLineIndexTop
					+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
					+ weaURL.getImg_style_adjustTop(), null);
			weatherUrl.bmp.add(tempBitmap);
			weatherUrl.bmpPreview.add(tempBitmap2);
			
			// Zone rectangle on the screen preview. The source rectangle has the same size, so the
			// first page is copied 1:1 without scaling.
			Rect viewRectSoutce = new Rect();
			viewRectSoutce.left = weaURL.getZone_x();
			viewRectSoutce.top = weaURL.getZone_y();
			viewRectSoutce.right = viewRectSoutce.left + weaURL.getWidth();
			viewRectSoutce.bottom = viewRectSoutce.top + weaURL.getHeight();
			
			Bitmap source = weatherUrl.bmpPreview.get(0);
			
			Canvas scaleCanvas = new Canvas(screenUrl.previewBmp);
			mCanvas(source);
			try {
				scaleCanvas.drawBitmap(source, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()), viewRectSoutce, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		

	}

			
			
			
			
	/**
	 * Rotated static effect: each character is turned a quarter turn and placed in a cell
	 * lineFeedLen + 2 wide along the row. Paging, the taller scratch bitmap and centring work as
	 * in drawSubtitle_OtherEffect2.
	 */
	private void drawSubtitle_atOtherEffect2() {
		int width, height;

		boolean multiline = weaURL.getMultiLine();
		String displayContent = weaURL.getContent();
		if (displayContent.equals("") || weaURL.getWidth() <= 0)
			return;

		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			weatherUrl.bmp.get(i).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();

		width = weaURL.getWidth();
		height = weaURL.getHeight();
		Rect rc = getWordWidthnew(displayContent,
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
				weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		Bitmap tempBitmap = Bitmap
				.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempBitmap);
		
		Bitmap tempBitmap2 = Bitmap
				.createBitmap(weaURL.getWidth(), weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas tempCanvas2 = new Canvas(tempBitmap2);
		


		int lineFeedLen = rc.height() + rc.bottom;
		int posX = 0;

		int posY = rc.height() + rc.bottom;

		// Matches one character in the range U+4E00 to U+9FA5 (CJK unified ideographs). These are
		// drawn at the start of their cell; other characters are shifted to centre them in it.
		String strPattern = "[\u4e00-\u9fa5]";
		Pattern p = Pattern.compile(strPattern);

		for (int i = 0; i < displayContent.length(); i++) {
			String string = displayContent.substring(i, i + 1);
			Rect charRect = getWordWidthnew(displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			int dis = charRect.width();

			// The first-character and overflow tests use height plus descent, because after
			// rotation a glyph's vertical extent lies along the row.
			if (i == 0
					&& charRect.height() + posX + charRect.bottom > weaURL.getWidth())
				break;

			if (multiline) {
				// The overflow test checks where the next cell would end (posX + pitch + 2 plus
				// descent) against the zone width. Multiline moves the pivot row posY down one
				// pitch, and passing the zone height flushes the page.
				if (posX + lineFeedLen + 2 + charRect.bottom > width) {
					posY = posY + lineFeedLen + 2;
					posX = 0;

					if (posY > height) {
						int blankLineIndexTop = getTopBlankLineIndex(bitmap);
						int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
						tempCanvas
								.drawBitmap(
										bitmap,
										0,
										0
												- blankLineIndexTop
												+ (height - blankLineIndexBottom + blankLineIndexTop)
												/ 2
												+ weaURL
														.getImg_style_adjustTop(),
										null);
						tempCanvas2
						.drawBitmap(
								bitmap,
								0,
								0
										- blankLineIndexTop
										+ (height - blankLineIndexBottom + blankLineIndexTop)
										/ 2
										+ weaURL
												.getImg_style_adjustTop(),
								null);
						weatherUrl.bmp.add(tempBitmap);
						weatherUrl.bmpPreview.add(tempBitmap2);

						bitmap = Bitmap.createBitmap(weaURL.getWidth(),
								weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
						canvas = new Canvas(bitmap);

						tempBitmap = Bitmap.createBitmap(weaURL
								.getWidth(), weaURL
								.getHeight(), Bitmap.Config.ARGB_8888);
						tempCanvas = new Canvas(tempBitmap);
						
						tempBitmap2 = Bitmap.createBitmap(weaURL
								.getWidth(), weaURL
								.getHeight(), Bitmap.Config.ARGB_8888);
						tempCanvas2 = new Canvas(tempBitmap2);

						posY = lineFeedLen;
						posX = 0;
					}
				}
			} else {
				if (posX + lineFeedLen + 2 + charRect.bottom > width) {
					int blankLineIndexTop = getTopBlankLineIndex(bitmap);
					int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
					tempCanvas
							.drawBitmap(
									bitmap,
									0,
									0
											- blankLineIndexTop
											+ (height - blankLineIndexBottom + blankLineIndexTop)
											/ 2
											+ weaURL
													.getImg_style_adjustTop(),
									null);
					tempCanvas2
					.drawBitmap(
							bitmap,
							0,
							0
									- blankLineIndexTop
									+ (height - blankLineIndexBottom + blankLineIndexTop)
									/ 2
									+ weaURL
											.getImg_style_adjustTop(),
							null);
					weatherUrl.bmp.add(tempBitmap);
					weatherUrl.bmpPreview.add(tempBitmap2);

					bitmap = Bitmap.createBitmap(weaURL.getWidth(),
							weaURL.getHeight() + 108, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);

					tempBitmap = Bitmap.createBitmap(weaURL
							.getWidth(), weaURL
							.getHeight(), Bitmap.Config.ARGB_8888);
					tempCanvas = new Canvas(tempBitmap);
					
					tempBitmap2 = Bitmap.createBitmap(weaURL
							.getWidth(), weaURL
							.getHeight(), Bitmap.Config.ARGB_8888);
					tempCanvas2 = new Canvas(tempBitmap2);

					posX = 0;
				}
			}

			// 竖排: 每个字旋转后绘制
			canvas.rotate(-90, posY, posY);
			
			// posX moves to the next cell before drawing, so the first character sits at pitch + 2
			// from the left edge, not at 0.
			posX = posX + lineFeedLen + 2;

			if (p.matcher(string).matches()) {
				drawTexttype(canvas,string, posY , posX, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			else {
				// Non-ideographs start (lineFeedLen - width)/2 further along the rotated baseline,
				// which centres a narrow glyph in the pitch; with pitch 15 and width 7 the shift
				// is 4.
				drawTexttype(canvas,string, posY + (lineFeedLen - charRect.width()) / 2,
						posX, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}

			canvas.rotate(90 , posY, posY);


		}
		int blankLineIndexTop = getTopBlankLineIndex(bitmap);
		int blankLineIndexBottom = getBottomBlankLineIndex(bitmap);
		tempCanvas.drawBitmap(bitmap,
				0,
				0
						- blankLineIndexTop
						+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
						+ weaURL.getImg_style_adjustTop(), null);
		tempCanvas2.drawBitmap(bitmap,
				0,
				0
						- blankLineIndexTop
						+ (height - blankLineIndexBottom + blankLineIndexTop) / 2
						+ weaURL.getImg_style_adjustTop(), null);
		weatherUrl.bmp.add(tempBitmap);
		weatherUrl.bmpPreview.add(tempBitmap2);
		
		Rect viewRectSoutce = new Rect();
		viewRectSoutce.left = weaURL.getZone_x();
		viewRectSoutce.top = weaURL.getZone_y();
		viewRectSoutce.right = viewRectSoutce.left + weaURL.getWidth();
		viewRectSoutce.bottom = weaURL.getHeight()
				+ weaURL.getZone_y();
		
		// Unlike the unrotated path, this previews tempBitmap2, the last page flushed, rather than
		// the first.
		Canvas scaleCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		mCanvas(tempBitmap2);
		try {
			scaleCanvas.drawBitmap(tempBitmap2, new Rect(0,0,weaURL.getWidth(),weaURL.getHeight()), viewRectSoutce, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Chooses the paint from weaURL's font name. SANS, SERIF or MONOSPACE get a fresh
	 * bitmap-filtering Paint with that family. Any other name reuses MyApp.mPaint, an object held
	 * outside this class. An empty name then overrides that with a fresh monospace paint.
	 */
	public void setTypeface() {
		String song = weaURL.getSong();

		if (song.equals("SANS")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface mTypeface = Typeface.create(Typeface.SANS_SERIF,
					Typeface.NORMAL);
			paint.setTypeface(mTypeface);
		} else if (song.equals("SERIF")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface mTypeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
			paint.setTypeface(mTypeface);
		}
		else if (song.equals("MONOSPACE")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface mTypeface = Typeface.create(Typeface.MONOSPACE,
					Typeface.NORMAL);
			paint.setTypeface(mTypeface);
		}
		else {
			paint = MyApp.mPaint;
		}

		if (song.equals("")||song == null) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			Typeface mTypeface = Typeface.create(Typeface.MONOSPACE,
					Typeface.NORMAL);
			paint.setTypeface(mTypeface);
		}
	}

	/**
	 * Left strip: the whole content is rendered on one line into a strip (content width + 10)
	 * wide, with extraShow blank columns after the text, and centred vertically to the zone
	 * height. extraShow depends on the exit mode: 0 gives a full zone width, 1 three quarters, 2
	 * half, 3 a quarter, and 4 or an unknown value none. Width 64 with exit 1 gives 64/4*3 = 48.
	 */
	private void getEffectLeft() {
		Bitmap temp = null;
		Canvas canvas;
		int extraShow = 0;
		int exit = weaURL.getImg_style_exit();
		if (exit == 0)
			extraShow = weaURL.getWidth();
		else if (exit == 1)
			extraShow = weaURL.getWidth() / 4 * 3;
		else if (exit == 2)
			extraShow = weaURL.getWidth() / 2;
		else if (exit == 3)
			extraShow = weaURL.getWidth() / 4;
		else if (exit == 4)
			extraShow = 0;

		int w = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width() + 10;
		int h = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();

		temp = Bitmap.createBitmap(w + extraShow, weaURL.getHeight() + 108,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(temp);
		// Putting the baseline at the text height keeps ascenders inside the scratch bitmap;
		// descenders fall into its extra 108 rows.
		drawTexttype(canvas, weaURL.getContent(), 0 ,h, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int blankLineIndexTop = getTopBlankLineIndex(temp);
		int blankLineIndexBottom = getBottomBlankLineIndex(temp);

		int adjust = 0;
		adjust = (weaURL.getHeight() - blankLineIndexBottom + blankLineIndexTop) / 2
				+ weaURL.getImg_style_adjustTop();

		Bitmap bmpTemp;
		Canvas canvasTemp;
		bmpTemp = Bitmap.createBitmap(w + extraShow, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		canvasTemp = new Canvas(bmpTemp);
		canvasTemp.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);
		
		Bitmap bmpPreview;
		Canvas canvasPreview;
		bmpPreview = Bitmap.createBitmap(w + extraShow, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		canvasPreview = new Canvas(bmpPreview);
		canvasPreview.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);	
	
		temp.recycle();

		// The old lists are emptied only after the new strip is ready, so each list ends up
		// holding just this one strip.
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			weatherUrl.bmp.get(i).isRecycled();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		
		weatherUrl.bmp.add(bmpTemp);
		weatherUrl.bmpPreview.add(bmpPreview);

		mCanvas(bmpPreview);
		canvas = new Canvas(screenUrl.previewBmp);
		// The preview shows the strip's first zone-width columns, where the text begins.
		canvas.drawBitmap(bmpPreview, new Rect(0, 0,
				weaURL.getWidth(),  weaURL.getHeight()), new Rect(
				weaURL.getZone_x(), weaURL.getZone_y(),
						  weaURL.getZone_x() + weaURL.getWidth(),
						  weaURL.getZone_y() + weaURL.getHeight()), null);
	}

	/**
	 * Rotated left strip: getAtContinueMoveLeftLen both sizes the strip and empties the output
	 * lists, so it must be called before anything is appended. A zero length returns with nothing
	 * drawn. The strip is moveLen + extraShow wide and one glyph height plus descent tall before
	 * centring.
	 */
	private void getEffectLeftAt() {
		Canvas canvas;
		int adjust = 0;
		Bitmap bmpTemp;
		Bitmap bmpPreview;
		Canvas canvasTemp;
		Canvas canvasPreview;


		int extraShow = 0;
		int exit = weaURL.getImg_style_exit();
		if (exit == 0)
			extraShow = weaURL.getWidth();
		else if (exit == 1)
			extraShow = weaURL.getWidth() / 4 * 3;
		else if (exit == 2)
			extraShow = weaURL.getWidth() / 2;
		else if (exit == 3)
			extraShow = weaURL.getWidth() / 4;
		else if (exit == 4)
			extraShow = 0;

		int moveLen = getAtContinueMoveLeftLen();
		if (moveLen == 0)
			return;
		int w = moveLen + extraShow;

		String displayContent = weaURL.getContent();
		Rect rc = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		
		int h = rc.height();

		Bitmap temp = Bitmap.createBitmap(w, rc.bottom + h,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(temp);
		// posX and posY both start at the glyph height. Each character then advances posY by h +
		// rc.bottom + 2, the same step that was summed into moveLen.
		int posX = h;
		
		int posY = h;

	    		
		String strPattern = "[\u4e00-\u9fa5]";
		Pattern p = Pattern.compile(strPattern);

		for (int i = 0; i < displayContent.length(); i++) {

			String string = displayContent.substring(i, i + 1);
			
			Rect charRect = getWordWidthnew(displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			
			canvas.rotate(-90, posX, posY);
			if (p.matcher(string).matches()) {
				drawTexttype(canvas, string, posX, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			else {
				drawTexttype(canvas, string, posX + (posX - charRect.width()) / 2, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			
			posY = posY + h + rc.bottom + 2;

			canvas.rotate(90, posX, posY);

		}

		int blankLineIndexTop = getTopBlankLineIndex(temp);
		int blankLineIndexBottom = getBottomBlankLineIndex(temp);

		bmpTemp = Bitmap.createBitmap(w, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		bmpPreview = Bitmap.createBitmap(w, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		
		canvasTemp = new Canvas(bmpTemp);
		canvasPreview = new Canvas(bmpPreview);
		
		Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
		
		// Same centring as the static paths, measured on the rotated strip's inked rows.
		adjust = (weaURL.getHeight() - blankLineIndexBottom + blankLineIndexTop) / 2
				+ weaURL.getImg_style_adjustTop();
		canvasTemp.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);
		canvasPreview.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);

		weatherUrl.bmp.add(bmpTemp);
		weatherUrl.bmpPreview.add(bmpPreview);

		Canvas scaleCanvas = new Canvas(screenUrl.previewBmp);
		mCanvas(bmpPreview);
		scaleCanvas.drawBitmap(bmpPreview, new Rect(0, 0, weaURL.getWidth(), weaURL.getHeight()),
				new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
						weaURL.getZone_x() + weaURL.getWidth(), weaURL
								.getZone_y() + weaURL.getHeight()), null);
		// temp is recycled only after both copies have been drawn from it.
		temp.recycle();
	}

	/**
	 * Right strip: like getEffectLeft, except the text is drawn after extraShow blank columns, so
	 * the blank space comes first. Old bmp entries are recycled after the new strip is drawn. The
	 * preview starts at column extraShow so it shows the text rather than the blank lead-in.
	 */
	private void getEffectRight() {

		Bitmap temp = null;
		Canvas canvas;
		int adjust = 0;

		int extraShow = 0;
		int exit = weaURL.getImg_style_exit();
		if (exit == 0)
			extraShow = weaURL.getWidth();
		else if (exit == 1)
			extraShow = weaURL.getWidth() / 4 * 3;
		else if (exit == 2)
			extraShow = weaURL.getWidth() / 2;
		else if (exit == 3)
			extraShow = weaURL.getWidth() / 4;
		else if (exit == 4)
			extraShow = 0;

		int w = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width() + 10;
		int h = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height();

		temp = Bitmap.createBitmap(w + extraShow, weaURL.getHeight() + 108,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(temp);

		drawTexttype(canvas, weaURL.getContent(), extraShow,h, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int blankLineIndexTop = getTopBlankLineIndex(temp);
		int blankLineIndexBottom = getBottomBlankLineIndex(temp);

		Bitmap bmpTemp;
		Bitmap bmpPreview;
		Canvas canvasTemp;
		Canvas canvasPreview;

		bmpTemp = Bitmap.createBitmap(w + extraShow, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		bmpPreview = Bitmap.createBitmap(w + extraShow, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		
		canvasTemp = new Canvas(bmpTemp);
		adjust = (weaURL.getHeight() - blankLineIndexBottom + blankLineIndexTop) / 2
				+ weaURL.getImg_style_adjustTop();
		canvasTemp.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);

		canvasPreview = new Canvas(bmpPreview);
		canvasPreview.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);
		
		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			if (!weatherUrl.bmp.get(i).isRecycled())
				weatherUrl.bmp.get(i).recycle();
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		
		weatherUrl.bmp.add(bmpTemp);
		weatherUrl.bmpPreview.add(bmpPreview);
		
		
		mCanvas(bmpPreview);
		Canvas scaleCanvas = new Canvas(screenUrl.previewBmp);
		scaleCanvas.drawBitmap(bmpPreview, new Rect(extraShow, 0,
				extraShow + weaURL.getWidth(), weaURL.getHeight()),
				new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
						weaURL.getZone_x() + weaURL.getWidth(), weaURL
								.getZone_y() + weaURL.getHeight()), null);
		
		temp.recycle();
	}

	/**
	 * Rotated right strip: as getEffectLeftAt, except the glyph offset starts extraShow further
	 * along. Rotations pivot on (posX, posX), which stays fixed, so each -90/+90 pair cancels.
	 */
	private void getEffectRightAt() {
		Bitmap temp = null;
		Canvas canvas;
		int adjust = 0;

		int extraShow = 0;
		int exit = weaURL.getImg_style_exit();
		if (exit == 0)
			extraShow = weaURL.getWidth();
		else if (exit == 1)
			extraShow = weaURL.getWidth() / 4 * 3;
		else if (exit == 2)
			extraShow = weaURL.getWidth() / 2;
		else if (exit == 3)
			extraShow = weaURL.getWidth() / 4;
		else if (exit == 4)
			extraShow = 0;

		int moveLen = getAtContinueMoveLeftLen();
		if (moveLen == 0)
			return;
		int w = moveLen + extraShow;

		String displayContent = weaURL.getContent();
		Rect rc = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
		int h = rc.height();

		temp = Bitmap.createBitmap(w, rc.bottom + h,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(temp);
		int posX = h;

		int posY = h + extraShow;

		
		String strPattern = "[\u4e00-\u9fa5]";
		Pattern p = Pattern.compile(strPattern);

		for (int i = 0; i < displayContent.length(); i++) {

			String string = displayContent.substring(i, i + 1);

			Rect charRect = getWordWidthnew(displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			
			// Rotating -90 about (posX, posX) maps drawing point (posX, posY) to bitmap point
			// (posY, posX). Each glyph therefore lands at column posY: h + extraShow for the
			// first, then one step further for each following character.
			canvas.rotate(-90, posX, posX);
			
			if (p.matcher(string).matches()) {
				drawTexttype(canvas, string, posX, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}
			else {
				drawTexttype(canvas, string, posX + (posX - charRect.width()) / 2, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			}

			posY = posY + h + rc.bottom + 2;

			canvas.rotate(90, posX, posX);
			
		}

		int blankLineIndexTop = getTopBlankLineIndex(temp);
		int blankLineIndexBottom = getBottomBlankLineIndex(temp);

		Bitmap bmpTemp;
		Bitmap bmpPreview;
		Canvas canvasTemp;
		Canvas canvasPreview;
		bmpTemp = Bitmap.createBitmap(w, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		bmpPreview = Bitmap.createBitmap(w, weaURL.getHeight(),
				Bitmap.Config.ARGB_8888);
		
		canvasTemp = new Canvas(bmpTemp);
		canvasPreview = new Canvas(bmpPreview);
		
		Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
		
		adjust = (weaURL.getHeight() - blankLineIndexBottom + blankLineIndexTop) / 2
				+ weaURL.getImg_style_adjustTop();
		canvasTemp.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);
		canvasPreview.drawBitmap(temp, 0, 0 - blankLineIndexTop + adjust, null);

		weatherUrl.bmp.add(bmpTemp);
		weatherUrl.bmpPreview.add(bmpPreview);
		
		mCanvas(bmpPreview);
		
		Canvas scaleCanvas = new Canvas(screenUrl.previewBmp);
		// The preview skips the extraShow lead-in columns.
		scaleCanvas.drawBitmap(bmpPreview, new Rect(extraShow, 0,
				extraShow + weaURL.getWidth(), weaURL.getHeight()),
				new Rect(weaURL.getZone_x(), weaURL.getZone_y(),
						weaURL.getZone_x() + weaURL.getWidth(), weaURL
								.getZone_y() + weaURL.getHeight()), null);
		
		temp.recycle();
	}

	/**
	 * Upward strip: the unrotated text is wrapped into lines on a bitmap one zone-width wide and
	 * tall enough for all lines plus an entrance margin, with one matching preview copy. Text
	 * starts at the top, and the entrance rows stay blank at the bottom.
	 */
	private void getEffectUp() {

		int entranceAddLen = 0;
		int exitAddLen = 0;

		int exit = weaURL.getImg_style_exit();
		// The exit mode sets the blank rows added below the text: 0 gives a full zone height, 1
		// three quarters, 2 half, 3 a quarter, and 4 none.
		if (exit == 0) {
			entranceAddLen = weaURL.getHeight();
			exitAddLen = 0;
		} else if (exit == 1) {
			entranceAddLen = weaURL.getHeight() / 4 * 3;
			exitAddLen = weaURL.getHeight() / 4;
		} else if (exit == 2) {
			entranceAddLen = weaURL.getHeight() / 2;
			exitAddLen = weaURL.getHeight() / 2;
		} else if (exit == 3) {
			entranceAddLen = weaURL.getHeight() / 4;
			exitAddLen = weaURL.getHeight() / 4 * 3;
		} else if (exit == 4) {
			entranceAddLen = 0;
			exitAddLen = weaURL.getHeight();
		}

		String displayContent = weaURL.getContent();
		if (displayContent.equals("") || weaURL.getWidth() <= 0)
			return;

		int len = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).width();
		int itemLen = getWordWidthnew(weaURL.getContent(),
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr).height() + 2;

		// The line count is estimated as content width divided by zone width, rounded up. For text
		// 150 wide in a zone 64 wide with line height 14+2 = 16, that is 3 lines and 48 rows. The
		// result is raised to at least the zone height (32), then exit 2 adds 16, giving 64.
		len = itemLen * ((len / weaURL.getWidth()) + (len % weaURL.getWidth() != 0 ? 1
				: 0));
		if (len < weaURL.getHeight())
			len = weaURL.getHeight();
		len += entranceAddLen;

		for (int i = 0; i < weatherUrl.bmp.size(); i++) {
			try {
				if (!weatherUrl.bmp.get(i).isRecycled())
					weatherUrl.bmp.get(i).recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		weatherUrl.bmp.clear();
		weatherUrl.bmpPreview.clear();
		Rect rc = getWordWidthnew(displayContent,
				weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

		int posX = 0;
		int posY = rc.height();

		Bitmap bitmap = Bitmap.createBitmap(weaURL.getWidth(),
				len, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		
		Bitmap bitmapPreview = Bitmap.createBitmap(weaURL.getWidth(),
				len, Bitmap.Config.ARGB_8888);
		Canvas canvasPreview = new Canvas(bitmapPreview);

		// Lines advance by rc.height() + 2, which matches itemLen in the height estimate.
		int lineFeedLen = rc.height();

		for (int i = 0; i < displayContent.length(); i++) {
			String string = displayContent.substring(i, i + 1);
			rc = getWordWidthnew(displayContent.substring(i, i + 1),
					weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			int dis = rc.width();
			// A first glyph wider than the zone leaves the bitmap blank, but the bitmap is still
			// added to the lists.
			if (i == 0
					&& dis + posX + rc.left > weaURL.getWidth())
				break;

			if (dis + posX + rc.left > weaURL.getWidth()) {
				posY = posY + lineFeedLen + 2;

				posX = 0;
			}

			drawTexttype(canvas, string, posX, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);
			
			drawTexttype(canvasPreview, string, posX, posY, colorIndex2Color(), weaURL.getFontSizeIndex(), weaURL.getSong(), mgr);

			// No extra spacing pixel is added here, unlike the static path.
			posX = posX + rc.width() + rc.left;
		}
		weatherUrl.bmp.add(bitmap);
		weatherUrl.bmpPreview.add(bitmapPreview);

		Rect viewRectSoutce = new Rect();
		viewRectSoutce.left = weaURL.getZone_x();
		viewRectSoutce.top = weaURL.getZone_y();
		viewRectSoutce.right = viewRectSoutce.left
				+ weaURL
						.getWidth();
		// The preview height is the zone height, the same as the source window.
		viewRectSoutce.bottom = viewRectSoutce.top + weaURL.getHeight();
		
		Bitmap source = weatherUrl.bmpPreview.get(0);
		
		Canvas scaleCanvas = new Canvas(screenUrl.previewBmp);
		mCanvas(source);
		try {
			scaleCanvas.drawBitmap(source, new Rect(0,0,weaURL.getWidth(),weaURL.getHeight()), viewRectSoutce, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A Canvas needs a mutable bitmap; every caller passes one made by Bitmap.createBitmap(width,
	 * height, config), which returns a mutable bitmap.
	 */
	private void mCanvas(Bitmap source) {
		Canvas canvas = new Canvas(source);
		SuanSum.setBitmapBorder(canvas);
	}
}
