/*
 * Formats an int as uppercase hex without padding: 10 gives "A", and -1 gives "FFFFFFFF".
 */
package wlp.zz.wlp_led_app.util;

/**
 * 十进制转十六进制字符串(大写, 不补零)
 */
public class ShiToHex {
	public static String t1(int i) {
		return Integer.toHexString(i).toUpperCase();
	}
}
