/*
 * Puts a space between each pair of hex characters, so "ABCDE" gives "AB CD E" and "" stays "".
 */
package wlp.zz.wlp_led_app.util;

/**
 * 十六进制字符串每两个字符加一个空格, 便于阅读
 */
public class KongGe {
	public static String KongMothed(String hex) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hex.length(); i += 2) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(hex, i, Math.min(i + 2, hex.length()));
		}
		return sb.toString();
	}
}
