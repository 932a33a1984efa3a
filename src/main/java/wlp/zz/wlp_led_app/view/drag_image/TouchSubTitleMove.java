/*
 * Previews one subtitle image of the current program in a view that extends DragScaleView. Each
 * redraw reads the static MyApp.programNumber to choose one of seven list pairs on the shared
 * application object: a SubUrlList whose entries carry effect index, atWord flag, exit style,
 * width and height, and a subtitleUrls list whose entries hold bitmaps. Only the entry at
 * subtitleIndex is used: its first bitmap is cropped to a rectangle chosen from those settings,
 * then stretched across the view after four corner images are drawn. Both lists must hold an entry
 * at that index.
 */
package wlp.zz.wlp_led_app.view.drag_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Adds three things to DragScaleView: the index of the subtitle to preview, a reference to the
 * application object that owns the subtitle lists, and an onDraw that paints from them. The class
 * defines no touch handling of its own, so everything about moving or resizing the view comes from
 * the parent class.
 */
public class TouchSubTitleMove extends DragScaleView {
	/**
	 * One Paint is reused by every drawBitmap call. onDraw sets its stroke width, color, filtering
	 * and dither again on each call, so anything changed on it between draws is overwritten before
	 * the next frame.
	 */
	private Paint paint = new Paint();

	/**
	 * Position of the previewed subtitle in both lists of the current program. Only the
	 * two-argument constructor sets it, so views built with the plain or XML constructors preview
	 * entry 0. Nothing checks it against list sizes: an index at or past the SubUrlList size is
	 * never reached by the loop in onDraw, and the view then stays blank.
	 */
	private int subtitleIndex = 0;

	/**
	 * Application object cast to MyApp, set by every constructor before any draw. The cast throws
	 * ClassCastException if the application class is not MyApp, so this view cannot be created in
	 * an application of another class.
	 */
	private MyApp led;

	/**
	 * Plain constructor: subtitleIndex keeps its default of 0, so the first subtitle of whatever
	 * program is current gets previewed.
	 */
	public TouchSubTitleMove(Context context) {
		super(context);
		led = (MyApp) context.getApplicationContext();
	}
	/**
	 * Constructor for code that builds a preview of a chosen subtitle. The index is stored before
	 * the first onDraw, so even the first frame uses it; there is no setter, so changing the
	 * subtitle later means building a new view.
	 */
	public TouchSubTitleMove(Context context, int subtitleIndex) {
		super(context);
		this.subtitleIndex = subtitleIndex;
		led = (MyApp) context.getApplicationContext();
	}
	/**
	 * Inflation constructor used when the view is declared in a layout; subtitleIndex stays 0
	 * here.
	 */
	public TouchSubTitleMove(Context context, AttributeSet attrs) {
		super(context, attrs);
		led = (MyApp)context.getApplicationContext();
	}
	
	/**
	 * Inflation constructor with a default style attribute; like the other layout path it leaves
	 * subtitleIndex at 0.
	 */
	public TouchSubTitleMove(Context context, AttributeSet attrs, int defStyle) {
       super(context, attrs, defStyle);
       led = (MyApp) context.getApplicationContext();
	}
	
	/**
	 * Rebuilds the whole preview on each call: decodes the two corner images, takes the list
	 * length for the current program, then walks indices up to that length and crops only at
	 * subtitleIndex. Nothing is cached between calls, so edits to the shared lists or to
	 * programNumber appear after the next invalidate.
	 */
	@Override
    public void onDraw(Canvas canvas) {
       // Filtering smooths the crop when the last drawBitmap stretches it to the view size, and
       // dither is applied while drawing. The stroke width and color are set as well, though only
       // bitmaps are drawn below.
       paint.setStrokeWidth(2);
       paint.setColor(Color.RED);
       paint.setFilterBitmap(true);
       paint.setDither(true);
	   // Both images are decoded from resources on every call. bit1 is later drawn at the top-left
	   // and bottom-right corners, bit2 at the top-right and bottom-left, each at its own pixel
	   // size.
	   Bitmap bit1 = BitmapFactory.decodeResource(getResources(), R.drawable.scale);
	   Bitmap bit2 = BitmapFactory.decodeResource(getResources(), R.drawable.scale1);
	   // Entry count of the current program's settings list; it bounds the loop, but the loop only
	   // builds a crop when j equals subtitleIndex.
	   int size = 0;
	   // cropped preview of the selected subtitle; once set it is drawn again on every later pass
	   Bitmap layer= null;
	   // programNumber values 2 to 7 pick the matching numbered lists; every other value, 1 or 0
	   // included, falls through to the unnumbered SubUrlList. The same mapping is repeated inside
	   // the loop, so a new program slot needs a branch in both chains or size and crop would read
	   // different lists.
	   if(MyApp.programNumber == 7)
		   size = led.SubUrlList7.size();
	   else if(MyApp.programNumber == 6)
		   size = led.SubUrlList6.size();
	   else if(MyApp.programNumber == 5)
		   size = led.SubUrlList5.size();
	   else if(MyApp.programNumber == 4)
		   size = led.SubUrlList4.size();
	   else if(MyApp.programNumber == 3)
		   size = led.SubUrlList3.size();
	   else if(MyApp.programNumber == 2)
		   size = led.SubUrlList2.size();
	   else
	   	   size = led.SubUrlList.size();
	   // With size 3 and subtitleIndex 0 this loop draws the frame at j = 0, 1 and 2; with
	   // subtitleIndex 2 it draws once, at the last pass; with subtitleIndex 5 and size 3 it never
	   // reaches the index and nothing is drawn, not even the corner images.
	   for(int j = 0; j < size; j++) {
		   // Program 7 branch. The six branches after it repeat the same crop rules against their
		   // own list pair, so a change to any rule has to be made in every branch.
		   if(MyApp.programNumber == 7){
			   // Only the selected index does any work. src7 and every size come from the two
			   // program-7 lists at the same position, so those lists must stay aligned entry for
			   // entry.
			   if(j == subtitleIndex) {
				   // The entry's bmp list must hold at least one bitmap; only the first one is
				   // cropped here.
				   Bitmap src7 = led.subtitleUrls7.get(subtitleIndex).bmp.get(0);
				   // Effect 2 crops horizontally: the height is always the subtitle height and
				   // only the width and the left offset change with the exit style.
				   if (led.SubUrlList7.get(subtitleIndex).getEffectIndex() == 2) {
					   // When atWord is true each crop starts at the left edge of the source (x
					   // 0); the else branch below uses the same widths but pushes the crop to the
					   // right edge.
					   if (led.SubUrlList7.get(subtitleIndex).getAtWord()) {
						   // Exit style 0 takes exactly the subtitle width, styles 1, 2 and 3 take
						   // the source width minus three quarters, a half and a quarter of the
						   // subtitle width, and style 4 takes the whole source. With a 400 px
						   // source and a 100 px subtitle the widths are 100, 325, 350, 375 and
						   // 400.
						   switch (led.SubUrlList7.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   // The division runs before the multiplication in integer math,
								   // so a 102 px subtitle gives 102 / 4 = 25, times 3 = 75, not
								   // 76.5; a 400 px source then yields a 325 px crop.
								   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 2, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   // Style 4 uses the full source width whatever the subtitle
								   // width is; the source must still be at least as tall as the
								   // subtitle height, because Bitmap.createBitmap rejects a
								   // rectangle reaching past the source.
								   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
						   }
					   } else {
						   // Same widths as the left-anchored switch, but every crop ends flush
						   // with the source's right edge. With a 400 px source and a 100 px
						   // subtitle, style 0 starts at x 300 with width 100 and style 1 starts
						   // at x 75 with width 325, both ending at 400.
						   switch (led.SubUrlList7.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   // The start x is the source width minus the subtitle width; if
								   // the source is narrower than the subtitle, x turns negative
								   // and Bitmap.createBitmap throws IllegalArgumentException,
								   // which escapes onDraw.
								   layer = Bitmap.createBitmap(src7, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth(), 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 2, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 2, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 4, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4, led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
					   if (!led.SubUrlList7.get(subtitleIndex).getAtWord())
					   switch (led.SubUrlList7.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src7, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth(), 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 2, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 2, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src7, led.SubUrlList7.get(subtitleIndex).getWidth() / 4, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
					   }
				   } else if (led.SubUrlList7.get(subtitleIndex).getEffectIndex() == 3) {
					   // Effect 3 crops vertically from the top-left corner: the width is always
					   // the subtitle width and the height shrinks with the exit style. With a 200
					   // px tall source and a 40 px subtitle height, styles 1, 2 and 3 give 200 −
					   // 30 = 170, 200 − 20 = 180 and 200 − 10 = 190 rows.
					   switch (led.SubUrlList7.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), src7.getHeight() - led.SubUrlList7.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), src7.getHeight() - led.SubUrlList7.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), src7.getHeight() - led.SubUrlList7.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   // Unlike effect 2, style 4 here takes the subtitle's own height,
							   // not the full source, so styles 0 and 4 give the same crop for
							   // this effect.
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
					   }
				   } else {
					   // Any effect index other than 2 or 3 uses the left-anchored horizontal
					   // crops of effect 2 with atWord true, whatever atWord holds.
					   switch (led.SubUrlList7.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src7, 0, 0, led.SubUrlList7.get(subtitleIndex).getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 2, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth() - led.SubUrlList7.get(subtitleIndex).getWidth() / 4, led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src7, 0, 0, src7.getWidth(), led.SubUrlList7.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
			   }
		   } else if(MyApp.programNumber == 6){
			   // Program 6 uses the same rules on SubUrlList6 and subtitleUrls6. For a 640 px
			   // source and a 160 px subtitle, style 2 with atWord true takes 640 − 80 = 560
			   // columns from x 0; with atWord false the same 560 columns start at x 80.
			   if(j == subtitleIndex){
				   Bitmap src6 = led.subtitleUrls6.get(subtitleIndex).bmp.get(0);
				   if(led.SubUrlList6.get(subtitleIndex).getEffectIndex() == 2){
					   if(led.SubUrlList6.get(subtitleIndex).getAtWord()){
						   switch(led.SubUrlList6.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   // Style 0 crops exactly the subtitle's width and height, so a
								   // subtitle width or height of 0 gives a zero-sized rectangle,
								   // which Bitmap.createBitmap rejects with an exception.
								   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 2,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
						   }
					   }else{
						   switch(led.SubUrlList6.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   layer = Bitmap.createBitmap(src6,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth(),0,led.SubUrlList6.get(subtitleIndex).getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src6,led.SubUrlList6.get(subtitleIndex).getWidth() / 4 * 3,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src6,led.SubUrlList6.get(subtitleIndex).getWidth() / 2,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 2,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src6,led.SubUrlList6.get(subtitleIndex).getWidth() / 4,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4,led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   }else if(led.SubUrlList6.get(subtitleIndex).getEffectIndex() == 3){
					   // Vertical case for program 6: a 64 px tall source with a 32 px subtitle
					   // height gives 64 − 24 = 40 rows for style 1 and 64 − 8 = 56 rows for style
					   // 3, each as wide as the subtitle.
					   switch(led.SubUrlList6.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),src6.getHeight() - led.SubUrlList6.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),src6.getHeight() - led.SubUrlList6.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),src6.getHeight() - led.SubUrlList6.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
					   }
				   }else{
					   switch(led.SubUrlList6.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src6,0,0,led.SubUrlList6.get(subtitleIndex).getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 2,led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth() - led.SubUrlList6.get(subtitleIndex).getWidth() / 4,led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src6,0,0,src6.getWidth(),led.SubUrlList6.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
	
			   }
		   } else if(MyApp.programNumber == 5){
			   // Program 5 branch, same rules on SubUrlList5 and subtitleUrls5. An exit style
			   // outside 0 to 4 matches no case in any of these switches, so layer stays null and
			   // the view draws nothing for this subtitle.
			   if(j == subtitleIndex){
				   Bitmap src5 = led.subtitleUrls5.get(subtitleIndex).bmp.get(0);
				   if(led.SubUrlList5.get(subtitleIndex).getEffectIndex() == 2){
					   if(led.SubUrlList5.get(subtitleIndex).getAtWord()){
						   switch(led.SubUrlList5.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth()/ 4 * 3,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 2,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 4,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
						   }
					   }else{
						   // Right-anchored crops for program 5; for style 3 with a 300 px source
						   // and an 80 px subtitle the crop starts at x 20 and is 280 wide, ending
						   // exactly at 300.
						   switch(led.SubUrlList5.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   layer = Bitmap.createBitmap(src5,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth(),0,led.SubUrlList5.get(subtitleIndex).getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src5,led.SubUrlList5.get(subtitleIndex).getWidth() / 4 * 3,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src5,led.SubUrlList5.get(subtitleIndex).getWidth() / 2,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 2,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src5,led.SubUrlList5.get(subtitleIndex).getWidth() / 4,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 4,led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   }else if(led.SubUrlList5.get(subtitleIndex).getEffectIndex() == 3){
					   // For the vertical effect the crop width is the subtitle width, so the
					   // source must be at least that wide as well as tall enough for the chosen
					   // height.
					   switch(led.SubUrlList5.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),src5.getHeight() - led.SubUrlList5.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),src5.getHeight() - led.SubUrlList5.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),src5.getHeight() - led.SubUrlList5.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
					   }
				   }else{
					   switch(led.SubUrlList5.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src5,0,0,led.SubUrlList5.get(subtitleIndex).getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 2,led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth() - led.SubUrlList5.get(subtitleIndex).getWidth() / 4,led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src5,0,0,src5.getWidth(),led.SubUrlList5.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
	
			   }
		   } else if(MyApp.programNumber == 4){
			   // Program 4 branch, same rules on SubUrlList4 and subtitleUrls4. Each settings
			   // lookup calls get again with the same index, so all sizes in one crop come from a
			   // single entry.
			   if(j == subtitleIndex){
				   Bitmap src4 = led.subtitleUrls4.get(subtitleIndex).bmp.get(0);
				   if(led.SubUrlList4.get(subtitleIndex).getEffectIndex() == 2){
					   if(led.SubUrlList4.get(subtitleIndex).getAtWord()){
						   switch(led.SubUrlList4.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth()/ 4 * 3,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 2,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 4,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
						   }
					   }else{
						   // With atWord false and style 2, a 500 px source and a 120 px subtitle
						   // give x 60 and width 440, so the crop is the right-hand 440 columns.
						   switch(led.SubUrlList4.get(subtitleIndex).getImg_style_exit()){
							   case 0:
								   layer = Bitmap.createBitmap(src4,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth(),0,led.SubUrlList4.get(subtitleIndex).getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src4,led.SubUrlList4.get(subtitleIndex).getWidth() / 4 * 3,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src4,led.SubUrlList4.get(subtitleIndex).getWidth() / 2,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 2,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src4,led.SubUrlList4.get(subtitleIndex).getWidth() / 4,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 4,led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   }else if(led.SubUrlList4.get(subtitleIndex).getEffectIndex() == 3){
					   switch(led.SubUrlList4.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),src4.getHeight() - led.SubUrlList4.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),src4.getHeight() - led.SubUrlList4.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),src4.getHeight() - led.SubUrlList4.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
					   }
				   }else{
					   switch(led.SubUrlList4.get(subtitleIndex).getImg_style_exit()){
						   case 0:
							   layer = Bitmap.createBitmap(src4,0,0,led.SubUrlList4.get(subtitleIndex).getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 4 * 3,led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 2,led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth() - led.SubUrlList4.get(subtitleIndex).getWidth() / 4,led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src4,0,0,src4.getWidth(),led.SubUrlList4.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
	
			   }
		   } else if(MyApp.programNumber == 3){
			   // Program 3 branch, same rules on SubUrlList3 and subtitleUrls3.
			   if(j == subtitleIndex) {
				   Bitmap src3 = led.subtitleUrls3.get(subtitleIndex).bmp.get(0);
				   if (led.SubUrlList3.get(subtitleIndex).getEffectIndex() == 2) {
					   if (led.SubUrlList3.get(subtitleIndex).getAtWord()) {
						   switch (led.SubUrlList3.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 2, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
						   }
					   } else {
						   switch (led.SubUrlList3.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src3, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth(), 0, led.SubUrlList3.get(subtitleIndex).getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src3, led.SubUrlList3.get(subtitleIndex).getWidth() / 4 * 3, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src3, led.SubUrlList3.get(subtitleIndex).getWidth() / 2, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 2, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src3, led.SubUrlList3.get(subtitleIndex).getWidth() / 4, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4, led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   } else if (led.SubUrlList3.get(subtitleIndex).getEffectIndex() == 3) {
					   // Vertical crops keep the top rows: for style 2 with a 100 px tall source
					   // and a 50 px subtitle height, rows 0 to 74 are taken (100 − 25 = 75 rows).
					   switch (led.SubUrlList3.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), src3.getHeight() - led.SubUrlList3.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), src3.getHeight() - led.SubUrlList3.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), src3.getHeight() - led.SubUrlList3.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
					   }
				   } else {
					   switch (led.SubUrlList3.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src3, 0, 0, led.SubUrlList3.get(subtitleIndex).getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 2, led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth() - led.SubUrlList3.get(subtitleIndex).getWidth() / 4, led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src3, 0, 0, src3.getWidth(), led.SubUrlList3.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
			   }
		   } else if(MyApp.programNumber == 2){
			   // Program 2 branch, same rules on SubUrlList2 and subtitleUrls2.
			   if(j == subtitleIndex) {
				   Bitmap src2 = led.subtitleUrls2.get(subtitleIndex).bmp.get(0);
				   if (led.SubUrlList2.get(subtitleIndex).getEffectIndex() == 2) {
					   if (led.SubUrlList2.get(subtitleIndex).getAtWord()) {
						   switch (led.SubUrlList2.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 2, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
						   }
					   } else {
						   // For style 1 the start x is three quarters of the subtitle width,
						   // rounded down per step: a 90 px subtitle gives 90 / 4 = 22, times 3 =
						   // 66, so the crop runs from x 66 to the source's right edge.
						   switch (led.SubUrlList2.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src2, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth(), 0, led.SubUrlList2.get(subtitleIndex).getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src2, led.SubUrlList2.get(subtitleIndex).getWidth() / 4 * 3, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src2, led.SubUrlList2.get(subtitleIndex).getWidth() / 2, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 2, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src2, led.SubUrlList2.get(subtitleIndex).getWidth() / 4, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4, led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   } else if (led.SubUrlList2.get(subtitleIndex).getEffectIndex() == 3) {
					   switch (led.SubUrlList2.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), src2.getHeight() - led.SubUrlList2.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), src2.getHeight() - led.SubUrlList2.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), src2.getHeight() - led.SubUrlList2.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
					   }
				   } else {
					   switch (led.SubUrlList2.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src2, 0, 0, led.SubUrlList2.get(subtitleIndex).getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 2, led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth() - led.SubUrlList2.get(subtitleIndex).getWidth() / 4, led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src2, 0, 0, src2.getWidth(), led.SubUrlList2.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
			   }
		   } else {
			   // Fallback branch for every programNumber outside 2 to 7, reading the unnumbered
			   // SubUrlList and subtitleUrls, matching the size chosen before the loop.
			   if(j == subtitleIndex) {
				   Bitmap src = led.subtitleUrls.get(subtitleIndex).bmp.get(0);
				   if (led.SubUrlList.get(subtitleIndex).getEffectIndex() == 2) {
					   if (led.SubUrlList.get(subtitleIndex).getAtWord()) {
						   switch (led.SubUrlList.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 2, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
						   }
					   } else {
						   switch (led.SubUrlList.get(subtitleIndex).getImg_style_exit()) {
							   case 0:
								   layer = Bitmap.createBitmap(src, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth(), 0, led.SubUrlList.get(subtitleIndex).getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 1:
								   layer = Bitmap.createBitmap(src, led.SubUrlList.get(subtitleIndex).getWidth() / 4 * 3, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 2:
								   layer = Bitmap.createBitmap(src, led.SubUrlList.get(subtitleIndex).getWidth() / 2, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 2, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 3:
								   layer = Bitmap.createBitmap(src, led.SubUrlList.get(subtitleIndex).getWidth() / 4, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4, led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
							   case 4:
								   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
								   break;
						   }
					   }
				   } else if (led.SubUrlList.get(subtitleIndex).getEffectIndex() == 3) {
					   // Same vertical crop rules as the numbered programs: width fixed at the
					   // subtitle width, height from the source height minus a fraction of the
					   // subtitle height.
					   switch (led.SubUrlList.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), src.getHeight() - led.SubUrlList.get(subtitleIndex).getHeight() / 4 * 3);
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), src.getHeight() - led.SubUrlList.get(subtitleIndex).getHeight() / 2);
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), src.getHeight() - led.SubUrlList.get(subtitleIndex).getHeight() / 4);
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
					   }
				   } else {
					   switch (led.SubUrlList.get(subtitleIndex).getImg_style_exit()) {
						   case 0:
							   layer = Bitmap.createBitmap(src, 0, 0, led.SubUrlList.get(subtitleIndex).getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
						   case 1:
							   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4 * 3, led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
						   case 2:
							   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 2, led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
						   case 3:
							   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth() - led.SubUrlList.get(subtitleIndex).getWidth() / 4, led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
						   case 4:
							   layer = Bitmap.createBitmap(src, 0, 0, src.getWidth(), led.SubUrlList.get(subtitleIndex).getHeight());
							   break;
					   }
				   }
			   }
		   }
		   // layer is still null for indices before subtitleIndex and for an exit style outside 0
		   // to 4; in both cases the corner images are skipped too, so no frame appears.
		   if(layer == null) continue;
	   	   // Corner images go at (0, 0), 30 px in from the right edge, 30 px up from the bottom,
	   	   // and both; the 30 px offset does not depend on the images' own sizes.
	   	   canvas.drawBitmap(bit1, 0, 0, paint);
	   	   canvas.drawBitmap(bit2, this.getWidth() - 30, 0, paint);
	       canvas.drawBitmap(bit2, 0, this.getHeight() - 30, paint);
	       canvas.drawBitmap(bit1, this.getWidth() - 30, this.getHeight() - 30, paint);
	       // The whole crop is stretched into the rectangle from (10, 10) to the view's
	       // bottom-right corner without keeping its aspect ratio: a 325×40 crop in a 300×120 view
	       // fills 290×110, narrowed to about 0.89 and stretched 2.75 times in height. Drawn last,
	       // it covers any part of the corner images inside that rectangle.
	       canvas.drawBitmap(layer, new Rect(0, 0, layer.getWidth(), layer.getHeight()), new Rect(10, 10, this.getWidth(), this.getHeight()), paint);
		}
    }
}
