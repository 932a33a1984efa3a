/*
 * Assembles a border bitmap by tiling one decoded image around its edges and copies the result
 * onto previewBmp and bmp6, screen-sized bitmaps shared through MyApp.screenUrl. SubUrl6 supplies
 * the border width, height, screen offset and tile resource path. The tile is stored in the shared
 * SubtitleUrl's bamPart, so each call recycles the previous tile before loading another. The top
 * edge draws the tile as decoded; the right, bottom and left edges draw copies rotated by 90, 180
 * and 270 degrees.
 */
package wlp.zz.wlp_led_app.data.subtitle;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql6.db6.SubUrl6;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowSubRimImage6 {

	private Typeface typeface = null;
	private AssetManager mgr;
	/**
	 * Its only use is the null guard in drawRim_NO; frames are drawn into shared bitmaps.
	 */
	private ImageView previewImage = null;
	private int index;
	private SubtitleUrl subtitleUrl;
	/**
	 * Supplies the rim size, the zone offset and the tile resource path.
	 */
	private SubUrl6 subUrl;

	// 初始化
	public ShowSubRimImage6(ImageView image, SubUrl6 subUrl3,
			SubtitleUrl subUrl, AssetManager mgrr, int index1) {
		this.previewImage = image;
		this.mgr = mgrr;
		this.index = index1;
		this.subUrl = subUrl3;
		this.subtitleUrl = subUrl;
	}

	public void refreshRimUI() {
		// 刷新边框字幕UI
		drawRim_Yes();
	}

	// 清除边框
	private void drawRim_NO() {
		if (previewImage == null) {
			return;
		}
		// 创建背景bitmap
		Bitmap bmp = Bitmap.createBitmap(subUrl.getWidth(), subUrl.getHeight(),
				Bitmap.Config.ARGB_8888);
		// 插上画板
		Canvas canvas = new Canvas(bmp);
		// 创建画笔
		Paint p = new Paint();
		// 设置画笔颜色为黑色
		p.setColor(Color.BLACK);
		p.setStyle(Style.FILL);
		// 画出画板大小的矩形，填充画布
		canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, p);
		// Created lazily with screen dimensions; an existing bitmap is kept and drawn over.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas canvas1 = new Canvas(MyApp.screenUrl.previewBmp);
		canvas1.drawBitmap(bmp, 0, 0, null);
		// After the copy into previewBmp the temporary bitmap is freed immediately.
		bmp.recycle();
	}

	// 1.漫画边框
	public void drawRim_Yes() {

		// 新建层
		Bitmap comicBitmap = Bitmap.createBitmap(subUrl.getRim_width(),
				subUrl.getRim_height(), Bitmap.Config.ARGB_8888);
		// 插上画板
		Canvas comicCanvas = new Canvas(comicBitmap);
		// 背景
		if (subtitleUrl.bamPart != null && !subtitleUrl.bamPart.isRecycled()) {
			// Recycles the prior tile's pixels; the isRecycled guard prevents a double recycle.
			subtitleUrl.bamPart.recycle();
			subtitleUrl.bamPart = null;
		}
		// The path is resolved against this class's package unless it begins with a slash; an
		// unknown path gives a null stream.
		InputStream rimStream = this.getClass()
				.getResourceAsStream(subUrl.getZoneRim_bmp_path());
		try {
			subtitleUrl.bamPart = BitmapFactory.decodeStream(rimStream);
		} finally {
			// finally guarantees the stream is closed even if decoding throws; a failing close is
			// ignored.
			if (rimStream != null) {
				try {
					rimStream.close();
				} catch (IOException e) {
				}
			}
		}
		// 循环画图，使得画布所有区域全部填充上边图片

		// 上
		for (int real_width = 0; real_width < subUrl.getRim_width(); real_width += subtitleUrl.bamPart
				.getWidth())
			comicCanvas.drawBitmap(subtitleUrl.bamPart, real_width, 0, null);

		// 右
		Bitmap tempBitmap = adjustPhotoRotation(subtitleUrl.bamPart, 90);
		// The 90 degree copy has swapped dimensions, so this loop steps by its height and places
		// it at rim width minus its width. A 40×10 tile on a 200×100 rim gives top tiles at x = 0,
		// 40, …, 160 and this 10×40 column at x = 190, y = 0, 40, 80, clipped at 100.
		for (int real_height = 0; real_height < subUrl.getRim_height(); real_height += tempBitmap
				.getHeight())
			comicCanvas
					.drawBitmap(tempBitmap, subUrl.getRim_width()
							- tempBitmap.getWidth(), real_height, null);

		// 下
		Bitmap tempBitmap1 = adjustPhotoRotation(subtitleUrl.bamPart, 180);
		// The 180 degree copy keeps the tile size and is aligned to the bottom edge.
		for (int real_width = 0; real_width < subUrl.getRim_width(); real_width += tempBitmap1
				.getWidth())
			comicCanvas.drawBitmap(tempBitmap1, real_width,
					subUrl.getRim_height() - tempBitmap1.getHeight(), null);

		// 左
		Bitmap tempBitmap2 = adjustPhotoRotation(subtitleUrl.bamPart, 270);
		// As the last edge drawn, this column covers the top-left and bottom-left corners.
		for (int real_height = 0; real_height < subUrl.getRim_height(); real_height += tempBitmap2
				.getHeight())
			comicCanvas.drawBitmap(tempBitmap2, 0, real_height, null);

		// 在主的画布上面画图(全局画布)
		if (MyApp.screenUrl.previewBmp == null) {
			// Since the frame bitmap is transparent inside the border, previewBmp keeps its pixels
			// there.
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas canvas2 = new Canvas(MyApp.screenUrl.previewBmp);
		canvas2.drawBitmap(comicBitmap, subUrl.getRim_zone_x(),
				subUrl.getRim_zone_y(), null);

		// 通用
		if (MyApp.screenUrl.bmp6 == null) {
			// bmp6 receives the same frame at the same offset, allocated lazily at screen size.
			MyApp.screenUrl.bmp6 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas canvas3 = new Canvas(MyApp.screenUrl.bmp6);
		canvas3.drawBitmap(comicBitmap, subUrl.getRim_zone_x(),
				subUrl.getRim_zone_y(), null);
	}

	/* 旋转bitmap */
	public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
		Matrix m = new Matrix();
		// Rotates about the center; the resulting bitmap is sized to the rotated bounds and
		// filtered since the last argument is true.
		m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
				(float) bm.getHeight() / 2);
		try {
			Bitmap bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
					bm.getHeight(), m, true);
			return bm1;
		} catch (OutOfMemoryError ex) {
		}
		// Only an OutOfMemoryError leads here, and the caller gets null.
		return null;
	}

}
