/*
 * Draws a preview of one subtitle item, chosen by index j, inside a drag-and-scale view. On each
 * draw it uses MyApp.programNumber to pick which pair of static MyApp subtitle lists to read. It
 * takes the first bitmap of item j and crops it by the item's effect index and exit style. When a
 * crop is produced, it paints four corner images and then the cropped bitmap scaled into the view,
 * inset by 10 pixels at the top and left. Everything it reads lives in static MyApp lists, so
 * those must hold entry j before the view draws.
 */
package wlp.zz.wlp_led_app.view.drag_fragmen2;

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
import wlp.zz.wlp_led_app.view.drag_image.DragScaleView;

/**
 * 进行调整移动
 */
public class TouchSubTitleMove_fragment extends DragScaleView {

	/**
	 * One Paint shared by every draw. onDraw sets its stroke, color, filtering and dithering again
	 * on each call.
	 */
	private Paint paint;
	/**
	 * The application context cast to MyApp. The cast throws ClassCastException if the running
	 * application is any other class, so every constructor depends on it.
	 */
	private MyApp led;
	/**
	 * Index of the subtitle item this view previews. Only the (Context, int) constructor sets it,
	 * so views built by the other constructors, including XML inflation, always show item 0.
	 */
	private int j=0;

	public TouchSubTitleMove_fragment(Context context) {
		super(context);
		this.paint =new Paint();
		led = (MyApp) context.getApplicationContext();
	}
	/**
	 * Use this constructor to bind the view to a subtitle item other than item 0. j is not
	 * range-checked here; an out-of-range value only shows up in onDraw, where nothing gets drawn.
	 */
	public TouchSubTitleMove_fragment(Context context,int j) {
		super(context);
		this.paint =new Paint();
		this.j=j;
		led = (MyApp) context.getApplicationContext();
	}

	/**
	 * Constructor used for layout inflation. It leaves j at 0.
	 */
	public TouchSubTitleMove_fragment(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.paint =new Paint();
		led = (MyApp) context.getApplicationContext();
	}

	public TouchSubTitleMove_fragment(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.paint =new Paint();
		led = (MyApp) context.getApplicationContext();
	}

	/**
	 * Works out a bitmap crop for item j, then draws it. Each call reads the static lists afresh,
	 * so changing programNumber or the lists and invalidating the view is enough to show the new
	 * state.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// A stroke width and color have no effect on drawBitmap. Bitmap filtering and dithering do
		// affect how the cropped image looks when it is scaled at the end.
		paint.setStrokeWidth(2);// 2像素宽
		paint.setColor(Color.RED); // 红色
		paint.setFilterBitmap(true);
		paint.setDither(true);
		// Decodes both corner images from resources on every draw. btp goes at the top-left and
		// bottom-right corners, btp1 at the top-right and bottom-left.
		Bitmap btp= BitmapFactory.decodeResource(this.getResources(), R.drawable.scale);
		Bitmap btp1= BitmapFactory.decodeResource(this.getResources(), R.drawable.scale1);
		int length;
		// Programs 2 to 7 each take the bound from their own list. Every other program number is
		// bounded by SubUrlList.size(), so item j is cropped only when j is below that size.
		if(MyApp.programNumber==7){
			length=MyApp.SubUrlList7.size();
		}else if(MyApp.programNumber==6){
			length=MyApp.SubUrlList6.size();
		}else if(MyApp.programNumber==5){
			length=MyApp.SubUrlList5.size();
		}else if(MyApp.programNumber==4){
			length=MyApp.SubUrlList4.size();
		}else if(MyApp.programNumber==3){
			length=MyApp.SubUrlList3.size();
		}else if(MyApp.programNumber==2){
			length=MyApp.SubUrlList2.size();
		}else{
			length=MyApp.SubUrlList.size();
		}
		// Stays null unless one of the exit-style cases below matches. The null check at the end
		// then skips all drawing, so an exit style outside 0 to 4 leaves the view blank, corner
		// images included.
		Bitmap btpTemp=null;
		// 按特效和退出方式裁剪第j条字幕的图片
		for(int i=0;i<length;i++){
			if(MyApp.programNumber==7){	
			if(i==this.j){
		
				// Source is the first bitmap of entry j in subtitleUrls7. Only SubUrlList7 bounds
				// the loop, so subtitleUrls7 must also hold an entry at index j.
				Bitmap btpSource =MyApp.subtitleUrls7.get(this.j).bmp.get(0);
				// Effect 2 crops along x and keeps a right-hand part of the source. The height is
				// the item's height h, starting from the top.
				if(MyApp.SubUrlList7.get(this.j).getEffectIndex()==2){
					switch(MyApp.SubUrlList7.get(this.j).getImg_style_exit()){
					case 0:
						// Keeps the rightmost w pixels. Example: with a source 300 wide and w =
						// 100, x = 200 and width = 100. The source must be at least w wide and h
						// tall, or Bitmap.createBitmap throws IllegalArgumentException.
						btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth(),0,MyApp.SubUrlList7.get(this.j).getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 1:
						// Divides before multiplying, so the start is floor(w/4)*3. Example: w =
						// 102 gives 25*3 = 75, and with a source 300 wide the width is 300 - 75 =
						// 225.
						btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList7.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/4*3,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 2:
						// Starts at w/2 and keeps everything to its right. Example: w = 100 on a
						// 300-wide source gives x = 50 and width = 250.
						btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList7.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/2,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 3:
						// Starts at a quarter of w, so cases 1, 2 and 3 start at three quarters,
						// half and a quarter of w. Example: w = 100 gives x = 25 and width = 275.
						btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList7.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/4,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 4:
						// Keeps the full source width, so only the height is cut to h.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
						break;
						default:
							break;
					}
				}else if(MyApp.SubUrlList7.get(this.j).getEffectIndex()==3){
					switch(MyApp.SubUrlList7.get(this.j).getImg_style_exit()){
				case 0:
					// A plain top-left w×h crop.
					btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
					break;
				case 1:
					// Height is the source height minus floor(h/4)*3. Example: source 120 tall and
					// h = 40 gives 120 - 30 = 90. The result must stay above zero and within the
					// source height.
					btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList7.get(this.j).getHeight()/4*3);
					break;
				case 2:
					// Same source gives 120 - 20 = 100 rows.
					btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList7.get(this.j).getHeight()/2);
					break;
				case 3:
					// Same source gives 120 - 10 = 110 rows, the tallest of cases 1 to 3.
					btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList7.get(this.j).getHeight()/4);
					break;
				case 4:
					// Here case 4 gives the same w×h crop as case 0, unlike effect 2, where case 4
					// keeps the full width.
					btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
					break;
					default:
						break;
					}
				}else{
					switch(MyApp.SubUrlList7.get(this.j).getImg_style_exit()){
					case 0:
						// Same w×h top-left crop as effect 3 case 0.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList7.get(this.j).getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 1:
						// Starts at x 0 with width srcW - floor(w/4)*3. Example: 300 - 75 = 225.
						// That is the left 225 columns, where effect 2 case 1 took the right 225.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/4*3,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 2:
						// Example: w = 100 on a 300-wide source keeps the left 250 columns.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/2,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList7.get(this.j).getWidth()/4,MyApp.SubUrlList7.get(this.j).getHeight());
						break;
					case 4:
						// Full source width, height h, as in effect 2 case 4.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList7.get(this.j).getHeight());
						break;
						default:
							break;
					}
				}
			}
			}else if(MyApp.programNumber==6){
				if(i==this.j){
					// Entry j must exist in subtitleUrls6 as well as in SubUrlList6, because the
					// loop bound only covers the latter.
					Bitmap btpSource =MyApp.subtitleUrls6.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList6.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList6.get(this.j).getImg_style_exit()){
						case 0:
							// Example: source 400 wide and w = 160 gives x = 240 and width 160,
							// the right edge of the image.
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth(),0,MyApp.SubUrlList6.get(this.j).getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList6.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/4*3,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList6.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/2,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList6.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/4,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList6.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList6.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
						break;
					case 1:
						// Example: source 200 tall and h = 80 gives 200 - 60 = 140 rows from the
						// top.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList6.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList6.get(this.j).getHeight()/2);
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList6.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList6.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList6.get(this.j).getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/4*3,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/2,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList6.get(this.j).getWidth()/4,MyApp.SubUrlList6.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList6.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}else if(MyApp.programNumber==5){
				if(i==this.j){
					// Entry j must exist in subtitleUrls5 as well as in SubUrlList5.
					Bitmap btpSource =MyApp.subtitleUrls5.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList5.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList5.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth(),0,MyApp.SubUrlList5.get(this.j).getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList5.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/4*3,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 2:
							// Example: w = 61 gives 61/2 = 30, since integer division rounds down.
							// With a source 200 wide the crop is x 30, width 170.
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList5.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/2,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList5.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/4,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList5.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList5.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
						break;
					case 1:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList5.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList5.get(this.j).getHeight()/2);
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList5.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList5.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList5.get(this.j).getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/4*3,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/2,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList5.get(this.j).getWidth()/4,MyApp.SubUrlList5.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList5.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}else if(MyApp.programNumber==4){
				if(i==this.j){
					// Entry j must exist in subtitleUrls4 as well as in SubUrlList4.
					Bitmap btpSource =MyApp.subtitleUrls4.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList4.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList4.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth(),0,MyApp.SubUrlList4.get(this.j).getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList4.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/4*3,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList4.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/2,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList4.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/4,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList4.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList4.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
						break;
					case 1:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList4.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList4.get(this.j).getHeight()/2);
						break;
					case 3:
						// Example: h = 30 gives 30/4 = 7. With a source 90 tall the crop keeps 83
						// rows.
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList4.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList4.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList4.get(this.j).getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/4*3,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/2,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList4.get(this.j).getWidth()/4,MyApp.SubUrlList4.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList4.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}else if(MyApp.programNumber==3){
				// Same crop rules as program 7, over subtitleUrls3 and SubUrlList3. The loop bound
				// also comes from SubUrlList3.
				if(i==this.j){
					// Entry j must exist in subtitleUrls3 as well as in SubUrlList3. A missing
					// entry fails at this get, before any crop is tried.
					Bitmap btpSource =MyApp.subtitleUrls3.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList3.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList3.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth(),0,MyApp.SubUrlList3.get(this.j).getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList3.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/4*3,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList3.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/2,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList3.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/4,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList3.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList3.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
						break;
					case 1:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList3.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList3.get(this.j).getHeight()/2);
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList3.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList3.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList3.get(this.j).getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/4*3,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/2,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList3.get(this.j).getWidth()/4,MyApp.SubUrlList3.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList3.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}else if(MyApp.programNumber==2){
				if(i==this.j){
					// Entry j must exist in subtitleUrls2 as well as in SubUrlList2.
					Bitmap btpSource =MyApp.subtitleUrls2.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList2.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList2.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth(),0,MyApp.SubUrlList2.get(this.j).getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList2.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/4*3,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList2.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/2,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList2.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/4,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList2.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList2.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
						break;
					case 1:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList2.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList2.get(this.j).getHeight()/2);
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList2.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList2.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList2.get(this.j).getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/4*3,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/2,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList2.get(this.j).getWidth()/4,MyApp.SubUrlList2.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList2.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}else{
				if(i==this.j){
					// Entry j must exist in subtitleUrls as well as in SubUrlList.
					Bitmap btpSource =MyApp.subtitleUrls.get(this.j).bmp.get(0);
					if(MyApp.SubUrlList.get(this.j).getEffectIndex()==2){
						switch(MyApp.SubUrlList.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth(),0,MyApp.SubUrlList.get(this.j).getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList.get(this.j).getWidth()/4*3,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/4*3,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList.get(this.j).getWidth()/2,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/2,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,MyApp.SubUrlList.get(this.j).getWidth()/4,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/4,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}else if(MyApp.SubUrlList.get(this.j).getEffectIndex()==3){
						switch(MyApp.SubUrlList.get(this.j).getImg_style_exit()){
					case 0:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
						break;
					case 1:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList.get(this.j).getHeight()/4*3);
						break;
					case 2:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList.get(this.j).getHeight()/2);
						break;
					case 3:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),btpSource.getHeight()-MyApp.SubUrlList.get(this.j).getHeight()/4);
						break;
					case 4:
						btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
						break;
						default:
							break;
						}
					}else{
						switch(MyApp.SubUrlList.get(this.j).getImg_style_exit()){
						case 0:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,MyApp.SubUrlList.get(this.j).getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 1:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/4*3,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 2:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/2,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 3:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth()-MyApp.SubUrlList.get(this.j).getWidth()/4,MyApp.SubUrlList.get(this.j).getHeight());
							break;
						case 4:
							btpTemp= Bitmap.createBitmap(btpSource,0,0,btpSource.getWidth(),MyApp.SubUrlList.get(this.j).getHeight());
							break;
							default:
								break;
						}
					}
				}
			}
		// This check sits inside the loop. Once item j is cropped, btpTemp stays set, so the block
		// runs on iteration j and on each later iteration, drawing the same images again at the
		// same places.
		if(btpTemp!=null){
			// Corner images are placed relative to the view's current size. The right and bottom
			// ones sit 30 pixels in from those edges, so a view narrower or shorter than 30 pixels
			// puts them at negative coordinates.
			canvas.drawBitmap(btp, 0, 0, paint);
		    canvas.drawBitmap(btp1, getWidth()-30, 0, paint);
			canvas.drawBitmap(btp1, 0, getHeight()-30, paint);
			canvas.drawBitmap(btp, getWidth()-30, getHeight()-30, paint);
			// The source rectangle uses the view's size, not the crop's size. The destination runs
			// from (10, 10) to the bottom-right corner. Example: a 200×100 view draws into a
			// 190×90 area, and filtering smooths the scaling.
			canvas.drawBitmap(btpTemp,new Rect(0,0,getWidth(),getHeight()),new Rect(10, 10, getWidth(), getHeight()), paint);
		}
		}
	}
}
