/*
 * Small drawing and character-test helpers with no shared state.
 */
package wlp.zz.wlp_led_app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.nio.charset.Charset;

/**
 * 绘图和字符判断的小工具
 */
public class SuanSum {

	/**
	 * 给区域画一像素的外框（只用于预览图）
	 */
	public static void setBitmapBorder(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		// Putting the right and bottom edges at width-1 and height-1 keeps the one-pixel stroke
		// inside the canvas.
		canvas.drawRect(0, 0, canvas.getWidth() - 1, canvas.getHeight() - 1, paint);
	}

	/**
	 * 是否为双字节的GB2312字符（汉字、全角符号）
	 */
	public static boolean isGB2312(String oneChar) {
		// A character that GB2312 cannot map is replaced by a single byte, so it counts as not
		// double-byte.
		return oneChar.getBytes(Charset.forName("GB2312")).length > oneChar.length();
	}

	/**
	 * 是否为数字0-9
	 */
	public static boolean isNumeric(String oneChar) {
		// The whole string must be digits, so "" and "12a" give false.
		return oneChar.matches("[0-9]+");
	}

	public static void viewtext() {
	}

	/**
	 * 缩放图片到 w x h；尺寸未定（0）时返回null
	 */
	public static Bitmap bitmap_suofang(Bitmap src, int w, int h) {
		if (src == null || w <= 0 || h <= 0) {
			return null;
		}
		// Passing true smooths the scaled result with bilinear filtering.
		return Bitmap.createScaledBitmap(src, w, h, true);
	}
}
