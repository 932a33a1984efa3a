/*
 * Builds a frame for a zone by tiling one small edge image along all four sides and merges it into
 * the shared screen bitmaps. refreshRimUI calls only drawRim_Yes. That method loads the edge image
 * from a classpath resource into mClocktitleUrl.digitalBmp and tiles it along the top. It then
 * places 90°, 180° and 270° rotated copies along the right, bottom and left sides. The finished
 * frame is drawn onto both MyApp.screenUrl.previewBmp and bmp at the rim offset. drawRim_NO
 * instead fills a zone-sized bitmap with black and copies it to the preview at the origin.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowLunarRimImage {
    private ImageView previewImage = null;
    private Typeface typeface = null;
    private AssetManager mgr;
    private int index = 0;

    private LunarUrl mClockUrl;
    private LunartitleUrl mClocktitleUrl;
    
    public ShowLunarRimImage(ImageView previewImage,LunarUrl mClockUrl,LunartitleUrl mClocktitleUrl,AssetManager mgr,int index) {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.index = index;
        this.mClockUrl = mClockUrl;
        this.mClocktitleUrl = mClocktitleUrl;
    }

    public void refreshRimUI() {
		drawRim_Yes();
	}

    private void drawRim_NO(){
    	// This path draws nothing when no ImageView was given. The black rectangle is
    	// screen-sized, but it is clipped to the zone-sized bitmap.
    	if(previewImage == null)
    		return;
		
    	Bitmap rim = Bitmap.createBitmap(mClockUrl.getWidth(), mClockUrl.getHeight(), Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(rim);
    	Paint mPaint = new Paint();
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, mPaint);

        //将该区域块的背景图合并到呈现屏位图上
		if(MyApp.screenUrl.previewBmp == null)
        {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }

        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		// The black block goes to preview position 0,0 rather than the zone offset, and its bitmap
		// is recycled right after the copy.
		previewCanvas.drawBitmap(rim,0,0,null);
        //释放该bitmap
        rim.recycle();
        rim = null;
    }

	public void drawRim_Yes() {
		Bitmap rim = Bitmap.createBitmap(mClockUrl.getRim_width(), mClockUrl.getRim_height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(rim);
		// The previous edge image is recycled before a new one replaces it.
		if ((mClocktitleUrl.digitalBmp != null) && (!mClocktitleUrl.digitalBmp.isRecycled())) {
			mClocktitleUrl.digitalBmp.recycle();
			mClocktitleUrl.digitalBmp = null;
		}

		// Class.getResourceAsStream resolves a path starting with "/" from the classpath root and
		// any other path relative to this class's package.
		InputStream in = getClass().getResourceAsStream(mClockUrl.getZoneRim_bmp_path());
		mClocktitleUrl.digitalBmp = BitmapFactory.decodeStream(in);
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 起始点与屏幕坐标系一致
		for (int i = 0; i < mClockUrl.getRim_width(); i += mClocktitleUrl.digitalBmp.getWidth()) {
			// Tiles advance by the image width, and the last tile is clipped at the rim's right
			// edge.
			canvas.drawBitmap(mClocktitleUrl.digitalBmp, i, 0, null);
		}
		Bitmap bitmap90 = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 90);
		for (int i = 0; i < mClockUrl.getRim_height(); i += bitmap90.getHeight()) {
			// Right-side tiles are aligned so that their right edge meets the rim's right edge.
			canvas.drawBitmap(bitmap90, mClockUrl.getRim_width() - bitmap90.getWidth(), i, null);
		}

		Bitmap bitmap180 = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 180);
		for (int i = 0; i < mClockUrl.getRim_width(); i += bitmap180.getWidth()) {
			// Bottom tiles are aligned to the bottom edge. Corners are covered by several sides,
			// and later sides paint over earlier ones.
			canvas.drawBitmap(bitmap180, i, mClockUrl.getRim_height() - bitmap180.getHeight(), null);
		}

		Bitmap bitmap270 = adjustPhotoRotation(mClocktitleUrl.digitalBmp, 270);
		for (int i = 0; i < mClockUrl.getRim_height(); i += bitmap270.getHeight()) {
			canvas.drawBitmap(bitmap270, 0, i, null);
		}

        //将该区域块的背景图合并到呈现屏位图上
        /********************与屏幕坐标系一致********************/
        if(MyApp.screenUrl.previewBmp == null)
        {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }
        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		// The same frame is drawn at the same offset into both the preview bitmap and
		// screenUrl.bmp, each created on first use.
		previewCanvas.drawBitmap(rim, mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);

        if(MyApp.screenUrl.bmp == null)
        {
            MyApp.screenUrl.bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }
        Canvas smallcanvas = new Canvas(MyApp.screenUrl.bmp);
		smallcanvas.drawBitmap(rim , mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);
	}
    
  //旋转照片，角度：angle
    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree)  
    {        
        Matrix matrix = new Matrix();
        // The rotation is about the image centre, and createBitmap sizes the result to the rotated
        // bounds. For example, at 90° an 8×2 strip becomes 2×8. If memory runs out, the method
        // returns null.
        matrix.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);  
  
        Bitmap canvasBitmap;  
        try{  
        	canvasBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);  
        }
        catch (java.lang.OutOfMemoryError e) {  
            return null;  
        }  
        return canvasBitmap;  
    } 
}
