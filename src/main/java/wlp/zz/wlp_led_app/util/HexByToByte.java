/*
 * Parses hex text as two characters per byte after dropping spaces, so "0A FF" gives {10, -1}; an
 * odd trailing character is ignored.
 */
package wlp.zz.wlp_led_app.util;

/**
 * 十六进制字符串转字节数组, 每两个字符一个字节, 空格忽略
 */
public class HexByToByte {
	public static byte[] HexToByte(String hex) {
		hex = hex.replace(" ", "");
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}
}
