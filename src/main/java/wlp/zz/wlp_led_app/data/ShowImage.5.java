package wlp.zz.wlp_led_app.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowImage {

	private Thread thread_RefreshUI = null;


	/**
	 * 通过线程刷新UI
	 * */
	public void refreshUIByThread(){
		if (thread_RefreshUI != null) {
			Thread.interrupted();
		}

		// Each call builds a new Thread around refreshUI, because a Thread object that has already
		// been started cannot be started again.
		thread_RefreshUI = new Thread(refreshUI);
		thread_RefreshUI.start();
	}


	/**
	 * 清除预览界面图像
	 * 初始化所有Bitmap并填充黑色
	 */
	public void clearPreviewBmp() {
		Canvas canvas;
		Canvas canvas7;
		Canvas canvas6;
		Canvas canvas5;
		Canvas canvas4;
		Canvas canvas3;
		Canvas canvas2;

		// Each block creates its bmpN at screenWidth x screenHeight only when it is missing, and
		// also replaces previewBmp when it does. Bitmaps that already exist keep their old size
		// even if the screen dimensions have changed.
		if (MyApp.screenUrl.bmp == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(MyApp.screenUrl.bmp);
		} else {
			canvas = new Canvas(MyApp.screenUrl.bmp);
		}

		if (MyApp.screenUrl.bmp2 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas2 = new Canvas(MyApp.screenUrl.bmp2);
		} else {
			canvas2 = new Canvas(MyApp.screenUrl.bmp2);
		}

		if (MyApp.screenUrl.bmp3 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp3 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas3 = new Canvas(MyApp.screenUrl.bmp3);
		} else {
			canvas3 = new Canvas(MyApp.screenUrl.bmp3);
		}

		if (MyApp.screenUrl.bmp4 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp4 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas4 = new Canvas(MyApp.screenUrl.bmp4);
		} else {
			canvas4 = new Canvas(MyApp.screenUrl.bmp4);
		}

		if (MyApp.screenUrl.bmp5 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp5 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas5 = new Canvas(MyApp.screenUrl.bmp5);
		} else {
			canvas5 = new Canvas(MyApp.screenUrl.bmp5);
		}

		if (MyApp.screenUrl.bmp6 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp6 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas6 = new Canvas(MyApp.screenUrl.bmp6);
		} else {
			canvas6 = new Canvas(MyApp.screenUrl.bmp6);
		}

		if (MyApp.screenUrl.bmp7 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas7 = new Canvas(MyApp.screenUrl.bmp7);
		} else {
			canvas7 = new Canvas(MyApp.screenUrl.bmp7);
		}

		Paint paint = new Paint();
		paint.setColor(Color.BLACK);

		canvas.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);

		canvas2.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp2.getWidth(),
				MyApp.screenUrl.bmp2.getHeight()), paint);

		canvas3.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp3.getWidth(),
				MyApp.screenUrl.bmp3.getHeight()), paint);

		canvas4.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp4.getWidth(),
				MyApp.screenUrl.bmp4.getHeight()), paint);

		canvas5.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp5.getWidth(),
				MyApp.screenUrl.bmp5.getHeight()), paint);

		canvas6.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp6.getWidth(),
				MyApp.screenUrl.bmp6.getHeight()), paint);

		canvas7.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp7.getWidth(),
				MyApp.screenUrl.bmp7.getHeight()), paint);

		Canvas canvasPreview = new Canvas(MyApp.screenUrl.previewBmp);
		// The preview is filled using bmp's size rather than previewBmp's. This covers the whole
		// preview only while both were created from the same screen dimensions.
		canvasPreview.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);
	}




	/**
	 * 清空预览图
	 * */
	public void clearPreviewBitMap(){
		Canvas canvas;
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(MyApp.screenUrl.previewBmp);
		} else {
			canvas = new Canvas(MyApp.screenUrl.previewBmp);
		}
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);


		// Needs MyApp.screenUrl.bmp to exist already, because its size sets the area to clear.
		// clearPreviewBmp is what creates it.
		canvas.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);

	}



		public static Rect getWordWidth(String word, int fontSize) {
			Rect bound = null;
			Paint paint = null;
			String str = "";
			// 字体名取自列表的最后一项
			if (MyApp.SubUrlList != null) {
				// Only the last entry's font name survives the loop. A null or empty list leaves
				// str as "", which then takes the monospace fallback.
				for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
					str = MyApp.SubUrlList.get(i).getSong();
				}
			}
			if (str.equals("SANS")) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
				paint.setTypeface(font);

			} else if (str.equals("SERIF")) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
				paint.setTypeface(font);

			} else if (str.equals("MONOSPACE")) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
				paint.setTypeface(font);
			} else {
				// Any other name measures with the shared MyApp.mPaint. The size and color set
				// below therefore stay on that shared paint for its other users.
				paint = MyApp.mPaint;
			}
			// An empty name replaces whatever was chosen above with a fresh monospace paint.
			if (str.equals("") || str == null) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
				paint.setTypeface(font);
			}

			paint.setTextSize(fontSize);
			paint.setColor(Color.RED);
			bound = new Rect();
			// Bounds are relative to the baseline, so top is negative for glyphs above it. The
			// text height is bottom - top.
			paint.getTextBounds(word, 0, word.length(), bound);
			return bound;
		}

		/**
		 * Always uses the default typeface, whatever font the list names.
		 */
		public static Rect getWordWidthOblique(String word, int fontSize) {
			Rect bound = null;
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(fontSize);
			paint.setColor(Color.RED);
			// A skew of -0.5 slants the glyphs to the right by half their height. For example, a
			// 40 px tall glyph leans about 20 px, which widens the returned bounds.
			paint.setTextSkewX(-0.5f);
			bound = new Rect();
			paint.getTextBounds(word, 0, word.length(), bound);
			return bound;
		}
	}
