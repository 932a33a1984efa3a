/*
 * Every non-empty card name gets the same limit, 4096 × 256 = 1,048,576 dots; a null or empty name
 * gives 0.
 */
package wlp.zz.wlp_led_app.url;

/**
 * 按连接的控制卡(它的WIFI名)得出屏幕的限制: 控制卡能带的最大点数(宽x高)。
 * 没有连上控制卡时为0(不限制)。控制卡的屏参范围是宽1..4096, 高1..256(同读屏信息的检查)。
 */
public class ScreenLimit {

	public static final int MAX_WIDTH = 4096;
	public static final int MAX_HEIGHT = 256;

	public int getCard(String cardName) {
		if (cardName == null || cardName.length() == 0) {
			return 0;
		}
		return MAX_WIDTH * MAX_HEIGHT;
	}
}
